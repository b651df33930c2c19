/*
 * Holds one scheduled transfer record read from JSON by Gson, with each snake_case key mapped to a
 * Kotlin property through the aliased SerializedName annotation. Every field is nullable, and
 * every default is null except transactionFrequency and currency, which are mutable and default to
 * the same StringTable entry.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import strings.StringTable
import java.io.Serializable

/**
 * Because sourceAccountAlias and remainingOccurrence are typed Any?, Gson fills them with whatever
 * JSON type arrives, so a JSON number becomes a Double. The biller property has no annotation, so
 * it binds to the key "biller". For Java serialization to succeed, Biller must also be
 * Serializable.
 */
data class ScheduledTransferData(
    val id: Int? = null,
    @b_2("user_id")
    val userId: Int? = null,
    @b_2("transaction_start_date")
    val transactionStartDate: String? = null,
    @b_2("next_execution_date")
    val nextExecutionDate: String? = null,
    @b_2("amount")
    val amount: String? = null,
    @b_2("is_recurring")
    val isRecurring: Boolean? = null,
    @b_2("refno")
    val refNo: String? = null,
    @b_2("source_account_alias")
    val sourceAccountAlias: Any? = null,
    @b_2("source_account_number")
    val sourceAccountNumber: String? = null,
    @b_2("destination_bank_name")
    val destinationBankName: String? = null,
    @b_2("destination_account_name")
    val destinationAccountName: String? = null,
    @b_2("destination_account_number")
    val destinationAccountNumber: String? = null,
    @b_2("transaction_end_date")
    val transactionEndDate: String? = null,
    @b_2("remaining_occurrence")
    val remainingOccurrence: Any? = null,
    @b_2("created_at")
    val createdAt: String? = null,
    @b_2("main_field")
    val mainField: String? = null,
    @b_2("subscriber_name")
    val subscriberName: String? = null,
    @b_2("account_id")
    val accountId: Int? = null,
    @b_2("payment_due_date")
    val paymentDueDate: String? = null,
    @b_2("transaction_frequency")
    var transactionFrequency: String? = StringTable.get(18264),
    @b_2("from_account_currency")
    var currency: String? = StringTable.get(18264),

    val biller: Biller? = null
): Serializable
