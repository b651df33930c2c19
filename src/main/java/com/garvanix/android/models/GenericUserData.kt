/*
 * Holds one flat response or request payload for user actions such as transfers, bill payments,
 * OTP steps and account details, and Gson fills it from JSON. The import renames Gson's
 * SerializedName to b_2, so each b_2 tag binds a snake_case JSON key to a camelCase property. A
 * property with no tag is matched by its own name, as with rqUID or token. Money values such as
 * amount, fee and total stay as strings, so callers must parse them.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also creates a no-argument constructor. Gson uses it,
 * and any key missing from the JSON keeps its default: null, or false for savedQr. On reading,
 * recipient is filled from either "recipient" or "otp_recipient". On writing, Gson always uses
 * "recipient". Because the class is Serializable, Java serialization also writes the nested
 * currency, otherFields, additionalPayload and bank values. If any of those values is not
 * Serializable at runtime, serialization throws NotSerializableException.
 */
data class GenericUserData(
    val id: Int? = null,
    @b_2("user_id")
    val userId: Int? = null,
    @b_2("bank_id")
    val bankId: Int? = null,
    val status: String? = null,
    val otp: String? = null,
    @b_2("account_name")
    val accountName: String? = null,
    @b_2("sending_mode")
    val sendingMode: String? = null,
    val amount: String? = null,
    @b_2("sending_date")
    val sendingDate: String? = null,
    val purpose: String? = null,
    @b_2("refno")
    val referenceNo: String? = null,
    @b_2("source_account_name")
    val sourceAccountName: String? = null,
    @b_2("source_account_number")
    val sourceAccountNumber: String? = null,
    @b_2("display_destination_account_number")
    val displayDestinationAccountNumber: String? = null,
    @b_2("destination_account_number")
    val destinationAccountNumber: String? = null,
    @b_2("destination_account_name")
    val destinationAccountName: String? = null,
    @b_2("transaction_date")
    val transactionDate: String? = null,
    @b_2("transaction_fee")
    val transactionFee: String? = null,
    val total: String? = null,
    @b_2("total_amount")
    val totalAmount: String? = null,
    @b_2("e2e_refident")
    val e2eRefIdent: String? = null,
    @b_2("e2e_user_refno")
    val e2eUserRefNo: String? = null,
    @b_2("otp_enabled")
    val otpEnabled: Boolean? = null,
    @b_2("otp_header")
    val otpHeader: String? = null,
    @b_2("otp_body")
    val otpBody: String? = null,
    @b_2("otp_reference")
    val otpReference: String? = null,
    @b_2("otp_expires_in")
    val otpExpiry: String? = null,
    @b_2(value = "recipient", alternate = ["otp_recipient"])
    val recipient: String? = null,
    @b_2("biller_id")
    val billerId: String? = null,
    @b_2("main_field")
    val mainField: String? = null,
    @b_2("main_field_value")
    val mainFieldValue: String? = null,
    @b_2("other_fields")
    val otherFields: List<OtherFields>? = null,
    @b_2("payment_due_date")
    val paymentDueDate: String? = null,
    val remarks: String? = null,
    val repeat: Int? = null,
    @b_2("is_savable")
    val isSavable: Boolean? = null,
    @b_2("biller_name")
    val billerName: String? = null,
    @b_2("account_number")
    val accountNumber: String? = null,
    val currency: Currency? = null,
    val token: String? = null,
    val email: String? = null,
    @b_2("temporary_password")
    val temporaryPassword: String? = null,
    @b_2("account_suffient")
    val accountSufficient: Boolean? = null,
    @b_2("module_status")
    val moduleStatus: Boolean? = null,
    val fee: String? = null,
    val disclaimer: String? = null,
    val alias: String? = null,
    @b_2("ofi_refno")
    val ofiRefNo: String? = null,
    @b_2("is_recurring")
    val recurring: Int? = null,
    @b_2("transaction_start_date")
    val startDate: String? = null,
    @b_2("transaction_end_date")
    val endDate: String? = null,
    @b_2("transaction_frequency")
    val frequency: String? = null,
    @b_2("ibft_user_reference_number")
    val ibftUserReferenceNumber: String? = null,
    @b_2("reference_number")
    val referenceNumber: String? = null,
    @b_2("cash_code")
    val cashCode: String? = null,
    @b_2("transaction_dateTime")
    val transactionDateTime: String? = null,
    @b_2("account_id")
    val accountId: Int? = null,
    val rqUID: String? = null,
    @b_2("additional_payload")
    val additionalPayload: AdditionalPayload? = null,
    val bank: BankData? = null,
    @b_2("saved_qr")
    val savedQr: Boolean? = false,
    @b_2("message")
    val message: String? = null
) : Serializable
