/*
 * Models a biller record that Gson reads from JSON, where each field accepts its main key or any
 * listed alternate key and most values arrive encrypted. toDecrypt builds a plain copy by running
 * each stored value through CipherHolder.decrypt. The accessors then turn that copy's raw strings
 * into enum values or booleans. They compare values exactly as stored and do no decryption of
 * their own, except decryptIsCCAllowed, which calls toDecrypt first.
 */
package com.garvanix.android.models

import crypto.CipherHolder
import StringLookup.StringTable
import com.google.gson.annotations.SerializedName
import app.util.StringUtils
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. A
 * JSON object without "scheduled_recurring_allowed" therefore keeps the default true, and absent
 * keys leave the other fields null. Untyped fields keep whatever Gson built, such as a Double for
 * a JSON number, so a 5 is later read as "5.0" by toString.
 */
data class Biller(
    val id: String? = null,
    @SerializedName(value = "name", alternate = ["biller_name"])
    val name: String? = null,
    var alias: String? = null,
    @SerializedName(value = "fee", alternate = ["biller_fee"])
    val fee: String? = null,
    @SerializedName(value = "code", alternate = ["biller_code"])
    val code: String? = null,
    @SerializedName(value = "icon", alternate = ["biller_icon"])
    val icon: String? = null,
    @SerializedName("currency_id")
    val currencyId: String? = null,
    @SerializedName(value = "main_field", alternate = ["subscriber_number"])
    val mainField: String? = null,
    @SerializedName("main_field_value")
    val mainFieldValue: String? = null,
    @SerializedName("min_amount")
    val minimumAmount: String? = null,
    @SerializedName("max_amount")
    val maximumAmount: String? = null,
    @SerializedName(value = "biller_id", alternate = ["biller_v2_id"])
    val billerId: String? = null,
    @SerializedName("currency_name")
    val currencyName: String? = null,
    @SerializedName(value = "is_cc_allowed", alternate = ["biller_is_cc_allowed"])
    val isCCAllowed: Any? = null,
    @SerializedName("field_type")
    val fieldType: String? = null,
    @SerializedName("other_fields")
    val otherFields: Any? = null,
    @SerializedName("is_subscriber_name_required")
    val isSubscriberNameRequired: Any? = null,
    val parameters: Any? = null,
    @SerializedName(alternate = ["biller_provider_code"], value = "provider")
    var provider: Any? = null,
    @SerializedName("is_savable")
    val isSavable: Any? = null,
    @SerializedName("detail")
    var billerDetail: Any? = null,
    @SerializedName("provider_code")
    var providerCode: Any? = null,
    @SerializedName("biller_v2")
    var billerV2: Any? = null,
    @SerializedName("mainfield_length")
    val mainFieldLength: Any? = null,
    @SerializedName("subscriber_name_length")
    val subscriberNameLength: Any? = null,
    var disclaimer: Any? = null,
    @SerializedName(
        value = "biller_provider_refno",
        alternate = ["ibft_user_reference_number"]
    )
    val billerProviderRefNo: Any? = null,
    @SerializedName("scheduled_recurring_allowed")
    val scheduledRecurringAllowed: Boolean = true
) : Serializable {

    // Maps the raw field type to its enum value; unmatched types give UNKNOWN.
    fun getFieldType(): FIELD_TYPE {
        // A null fieldType turns into the text "null" here. The lowercased value is then matched
        // against each StringTable entry in order, and the first equal entry decides the result.
        return when (StringUtils.toLowerCase(fieldType.toString())) {
            StringTable.get(26216) -> FIELD_TYPE.NUMERIC
            StringTable.get(26215) -> FIELD_TYPE.NUMBER
            StringTable.get(26214) -> FIELD_TYPE.PICKLIST
            StringTable.get(26213) -> FIELD_TYPE.DATE
            StringTable.get(26212) -> FIELD_TYPE.TEXT
            else -> FIELD_TYPE.UNKNOWN
        }
    }

    // The match is exact and case-sensitive, so "mecor", a null code (read as "null") or a
    // still-encrypted value all give UNKNOWN.
    fun getProviderCode(): BILLER_PROVIDER_CODE {
        val billerProviderCode = providerCode.toString()

        return if (billerProviderCode == "MECOR")
            BILLER_PROVIDER_CODE.MECOR
        else
            BILLER_PROVIDER_CODE.UNKNOWN
    }

    // Decrypts the whole biller on every read to get one flag. toBoolean yields true only for
    // "true" in any case, so a decrypted "TRUE" gives true and "1" gives false. A missing flag,
    // which toDecrypt sets to false, also gives false.
    val decryptIsCCAllowed: Boolean
        get() = toDecrypt().isCCAllowed.toString().toBoolean()

    // Reads the flag without decryption, so it suits a copy already returned by toDecrypt. A JSON
    // true that Gson stored as a Boolean prints "true" and gives true.
    val formatIsCCAllowed: Boolean
        get() = isCCAllowed.toString().toBoolean()

    // Returns the icon unchanged, since toDecrypt never decrypts it. The logoUrl property's getter
    // carries a JvmName so that it does not clash with this method's JVM signature.
    fun getLogoUrl(): String? {
        return icon
    }

    /** The same icon under the property name most screens read. */
    val logoUrl: String?
        @JvmName("logoUrlValue") get() = icon

    // Returns a copy with every value decrypted except the icon, which is kept as is.
    // Missing flag values become false.
    fun toDecrypt(): Biller {
        // scheduledRecurringAllowed is copied as is, without decryption. Every
        // untyped field that is present comes back as a decrypted String, whatever type it had.
        return Biller(
            id = id?.let { CipherHolder.decrypt(it) },
            name = name?.let { CipherHolder.decrypt(it) },
            alias = alias?.let { CipherHolder.decrypt(it) },
            fee = fee?.let { CipherHolder.decrypt(it) },
            code = code?.let { CipherHolder.decrypt(it) },
            icon = icon,
            currencyId = currencyId?.let { CipherHolder.decrypt(it) },
            mainField = mainField?.let { CipherHolder.decrypt(it) },
            mainFieldValue = mainFieldValue?.let { CipherHolder.decrypt(it) },
            minimumAmount = minimumAmount?.let { CipherHolder.decrypt(it) },
            maximumAmount = maximumAmount?.let { CipherHolder.decrypt(it) },
            billerId = billerId?.let { CipherHolder.decrypt(it) },
            currencyName = currencyName?.let { CipherHolder.decrypt(it) },
            isCCAllowed = if (isCCAllowed != null) CipherHolder.decrypt(isCCAllowed.toString()) else false,
            fieldType = fieldType?.let { CipherHolder.decrypt(it) },
            otherFields = otherFields?.let { CipherHolder.decrypt(it.toString()) },
            isSubscriberNameRequired = if (isSubscriberNameRequired != null)
                CipherHolder.decrypt(isSubscriberNameRequired.toString()) else false,
            parameters = parameters?.let { CipherHolder.decrypt(it.toString()) },
            provider = provider?.let { CipherHolder.decrypt(it.toString()) },
            isSavable = if (isSavable != null) CipherHolder.decrypt(isSavable.toString()) else false,
            billerDetail = billerDetail?.let { CipherHolder.decrypt(it.toString()) },
            providerCode = providerCode?.let { CipherHolder.decrypt(it.toString()) },
            billerV2 = billerV2?.let { CipherHolder.decrypt(it.toString()) },
            mainFieldLength = mainFieldLength?.let { CipherHolder.decrypt(it.toString()) },
            subscriberNameLength = subscriberNameLength?.let { CipherHolder.decrypt(it.toString()) },
            disclaimer = disclaimer?.let { CipherHolder.decrypt(it.toString()) },
            billerProviderRefNo = billerProviderRefNo?.let { CipherHolder.decrypt(it.toString()) },
            scheduledRecurringAllowed = scheduledRecurringAllowed
        )
    }
}
