/*
 * Holds a biller-validation result that Gson fills from JSON, using the SerializedName keys where
 * given; recipient is read from either "recipient" or "otp_recipient". Every property is nullable
 * and defaults to null, so a missing key leaves it null. toGenericUserData copies the reference
 * number and OTP details into a GenericUserData and fills any gaps with defaults.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import strings.StringTable
import java.io.Serializable

/**
 * Only account and biller are var, so they can be reassigned after parsing; the other fields
 * cannot change once the object is built.
 */
data class ValidateBiller (
    val id : Int? = null,

    val amount :String? = null,

    @SerializedName("payment_due_date")
    val paymentDueDate: String? = null,


    @SerializedName("main_field")
    val mainField : String? = null,

    @SerializedName("other_input")
    val otherInput : Any? = null,

    @SerializedName("other_fields")
    val otherFields : LinkedHashMap<String, String>? = null,

    val fee :String? = null,

    val refno : String? = null,


    var account :Account ? = null,

    var biller : Biller ? = null,

    val remarks: String? = null,

    @SerializedName("otp_body")
    val otpBody : String? = null,

    @SerializedName("otp_enabled")
    val otpEnabled : Boolean ? = null,

    @SerializedName("otp_expires_in")
    val otpExpiresIn : String? = null,

    @SerializedName("otp_reference")
    val otpReference : String? = null,

    @SerializedName( value = "recipient",alternate = ["otp_recipient"])
    val recipient : String? = null,

    @SerializedName("e2e_refno")
    val e2eRefNo : String? = null,

    @SerializedName("subscriber_name")

    val subscriberName : String? = null,

    @SerializedName("is_recurring")
    val recurring : Boolean? = null,

    @SerializedName("transaction_start_date")
    val transactionStartDate : String? = null,

    @SerializedName("transaction_end_date")
    val transactionEndDate : String? = null,

    @SerializedName("transaction_frequency")
    val transactionFrequency : String? = null,

    @SerializedName("biller_provider_refno")
    val billerProviderRefNo : String? = null,
) : Serializable{
    // A null otpEnabled becomes false. A null OTP body, reference or expiry each takes the same
    // StringTable entry. refno and recipient are passed through unchanged, so they can still be
    // null.
    fun toGenericUserData(): GenericUserData {
        // Shared fallback for missing OTP values
        val fallback = StringTable.get(22472)
        return GenericUserData(
            referenceNo = refno,
            otpEnabled = otpEnabled ?: false,
            otpBody = otpBody ?: fallback,
            otpReference = otpReference ?: fallback,
            otpExpiry = otpExpiresIn ?: fallback,
            recipient = recipient
        )
    }
}
