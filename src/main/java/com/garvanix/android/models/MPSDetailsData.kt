/*
 * Serializable transaction detail record that Gson fills from snake_case keys, pairing the current
 * and old account with the action, status, type, date and reference fields.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * errorMessage defaults to an empty string and the is_allowed_retry flag defaults to false, while
 * every other optional field defaults to null.
 */
data class MPSDetailsData(
    val account: Account? = null,
    @b_2("old_account")
    val oldAccount: Account? = null,
    @b_2("action_type")
    val actionType: String? = null,
    @b_2("error_message")
    val errorMessage: String = "",
    val id: Int? = null,
    @b_2("is_allowed_retry")
    val isAllowedEntry: Boolean? = false,
    @b_2("transaction_data")
    val transactionData: String? = null,
    @b_2("transaction_date")
    val transactionDate: String? = null,
    @b_2("transaction_refno")
    val transactionRefno: String? = null,
    @b_2("transaction_status")
    val transactionStatus: String? = null,
    @b_2("transaction_type")
    val transactionType: String? = null,
    @b_2("user_id")
    val userId: Int? = null,
):Serializable
