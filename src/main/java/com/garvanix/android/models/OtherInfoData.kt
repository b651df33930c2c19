/*
 * Bundles the identity, authentication and contact fields of one record, plus nested product and
 * info objects, so Gson can map it to JSON and Java serialization can pass it as one value.
 * Annotated properties use the given snake_case keys, and the rest use their own names, including
 * the camelCase initialInfo, deviceInfo, referenceInfo and ekycInfo. Its toString chains all
 * twenty-one values between string-table labels.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import hhk.StringTable
import java.io.Serializable
import textutil.StringJoiner

/**
 * Every property is nullable with a null default, so a no-argument instance exists and missing
 * keys leave nulls. Java serialization of an instance succeeds only if each non-null nested value
 * (product and the four info objects) is itself serializable, or it throws
 * NotSerializableException. The generated equals and hashCode cover all twenty-one properties, so
 * nested objects are compared through their own equals.
 */
data class OtherInfoData(
    @b_2("auth_type")
    val authType: String? = null,
    val birthdate: String? = null,
    val gender: Int? = null,
    @b_2("last_name")
    val lastName: String? = null,
    @b_2("session_id")
    val sessionId: String? = null,
    @b_2("middle_name")
    val middleName: String? = null,
    val suffix: String? = null,
    val type: Int? = null,
    val number: String? = null,
    val birthplace: String? = null,
    @b_2("birth_country_id")
    val birthCountryId: Int? = null,
    @b_2("auth_status")
    val authStatus: String? = null,
    @b_2("first_name")
    val firstName: String? = null,
    @b_2("product")
    val product: Product? = null,
    @b_2("civil_status")
    val civilStatus: String? = null,
    val initialInfo: InitialInfo? = null,
    val deviceInfo: DeviceInfo? = null,
    val referenceInfo: ReferenceInfo? = null,
    val ekycInfo: EkycInfo? = null,
    val mobile: String? = null,
    val email: String? = null
) : Serializable {

    // Field labels come from the string table; the last value is appended with the closing parenthesis.
    override fun toString(): String =
        StringJoiner.closeWith(
            StringBuilder(StringTable.get(6060)).append(authType).append(StringTable.get(6061)).append(birthdate)
                .append(StringTable.get(6062)).append(gender).append(StringTable.get(6063)).append(lastName)
                .append(StringTable.get(6064)).append(sessionId).append(StringTable.get(6065)).append(middleName)
                .append(StringTable.get(6066)).append(suffix).append(StringTable.get(6067)).append(type)
                .append(StringTable.get(6068)).append(number).append(StringTable.get(6069)).append(birthplace)
                .append(StringTable.get(6070)).append(birthCountryId).append(StringTable.get(6071))
                .append(authStatus).append(StringTable.get(6072)).append(firstName).append(StringTable.get(6073))
                .append(product).append(StringTable.get(6074)).append(civilStatus).append(StringTable.get(6075))
                .append(initialInfo).append(StringTable.get(6076)).append(deviceInfo)
                .append(StringTable.get(6077)).append(referenceInfo).append(StringTable.get(6078))
                .append(ekycInfo).append(StringTable.get(6079)).append(mobile).append(StringTable.get(6080)),
            email, ')'
        )
}
