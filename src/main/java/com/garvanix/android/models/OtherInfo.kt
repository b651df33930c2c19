/*
 * Holds optional personal details that Gson reads and writes under snake_case JSON keys and that
 * Java serialization can pass along; its only hand-written behavior is a toString built from
 * string-table labels.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import hhk.StringTable
import java.io.Serializable
import textutil.StringJoiner as AndroidTextBase

/**
 * Every property defaults to null, so an instance can be built with no arguments and absent JSON
 * keys stay null; purpose has no annotation, so its JSON key is the property name itself.
 */
data class OtherInfo(

	@b_2("civil_status")
	val civilStatus: Int? = null,

	@b_2("mother_first_name")
	val motherFirstName: String? = null,

	@b_2("mother_middle_name")
	val motherMiddleName: String? = null,

	@b_2("mother_last_name")
	val motherLastName: String? = null,

	val purpose: Int? = null,

	@b_2("other_purpose")
	val otherPurpose: String? = null,

	@b_2("avail_physical_card")
	val availPhysicalCard: Int? = null
) : Serializable {

	// Field labels come from the string table; the last value is appended with the closing parenthesis.
	override fun toString(): String =
		AndroidTextBase.closeWith(
			StringBuilder(StringTable.get(36340)).append(civilStatus).append(StringTable.get(36341))
				.append(motherFirstName).append(StringTable.get(36342)).append(motherMiddleName)
				.append(StringTable.get(36343)).append(motherLastName).append(StringTable.get(36344))
				.append(purpose).append(StringTable.get(36345)).append(otherPurpose)
				.append(StringTable.get(36346)),
			availPhysicalCard, ')'
		)
}
