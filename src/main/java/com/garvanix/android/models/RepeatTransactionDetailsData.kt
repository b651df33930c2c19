/*
 * Serializable transaction details whose fields default to non-null values: empty strings and
 * default Biller and BankData, leaving only remarks nullable.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class RepeatTransactionDetailsData(
    var biller: Biller = Biller(),
    var amount: String = "",
    var remarks: String? = null,
    @b_2("main_field")
    var mainField: String = "",
    @b_2("main_field_value")
    var mainFieldValue: String = "",
    @b_2("transfer_type")
    var transferType: String = "",
    @b_2("destination_account_number")
    var destinationAccountNumber: String = "",
    @b_2("destination_account_name")
    var destinationAccountName: String = "",
    var bank: BankData = BankData()
): Serializable
