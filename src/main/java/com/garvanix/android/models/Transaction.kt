/*
 * Holds one transaction record as string properties. Gson maps most of them from snake_case JSON
 * keys through the aliased SerializedName annotation, while description, header, icon and mnemonic
 * use their property names as keys. Java serialization can also carry the record, since the class
 * is Serializable. toEncrypt passes each property's value through CipherHolder.encrypt into a new
 * instance, and this instance is left unchanged.
 */
package com.garvanix.android.models

import crypto.CipherHolder
import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use, and any key missing from the JSON keeps its default. header and
 * userReferenceNumber are the only nullable properties and default to null; the rest default to an
 * empty string.
 */
data class Transaction(

    @b_2("amount_in_account_currency")
    var amountInAccountCurrency: String = "",

    @b_2("amount_in_local_currency")
    var amountInLocalCurrency: String = "",

    @b_2("amount_in_transaction_currency")
    var amountInTransactionCurrency: String = "",

    @b_2("audit_trail_sequence")
    var auditTrailSequence: String = "",

    @b_2("authoriser_id")
    var authoriserId: String = "",

    @b_2("batch_number")
    var batchNumber: String = "",

    @b_2("card_number")
    var cardNumber: String = "",

    @b_2("cheque_count")
    var chequeCount: String = "",

    @b_2("cheque_number")
    var chequeNumber: String = "",

    @b_2("clearing_type")
    var clearingType: String = "",

    @b_2("credit_debit_flag")
    var creditDebitFlag: String = "",

    var description: String = "",

    var header: String? = null,

    var icon: String = "",

    var mnemonic: String = "",

    @b_2("originating_branch")
    var originatingBranch: String = "",

    @b_2("posting_date")
    var postingDate: String = "",

    @b_2("running_total")
    var runningTotal: String = "",

    @b_2("service_charge_code")
    var serviceChargeCode: String = "",

    @b_2("task_literal")
    var taskLiteral: String = "",

    @b_2("transaction_amount")
    var transactionAmount: String = "",

    @b_2("transaction_currency")
    var transactionCurrency: String = "",

    @b_2("transaction_date")
    var transactionDate: String = "",

    @b_2("transaction_order")
    var transactionOrder: String = "",

    @b_2("transaction_reference_number")
    var transactionReferenceNumber: String = "",

    @b_2("transaction_time")
    var transactionTime: String = "",

    @b_2("user_id")
    var userId: String = "",

    @b_2("user_reference_number")
    var userReferenceNumber: String? = null,

    @b_2("value_date")
    var valueDate: String = ""

) : Serializable {

    /** Returns a copy with every field encrypted; null fields are encrypted as empty strings. */
    fun toEncrypt(): Transaction {
        // Every argument below reads from tr, so each encrypted value comes from this instance's
        // current property values.
        val tr = this

        // Arguments are passed by name, so their order does not matter. A property added to the
        // constructor but not listed here would silently keep its default in the encrypted copy
        // instead of carrying an encrypted value. The orEmpty calls mean the copy's header and
        // userReferenceNumber are never null, and a null input cannot be told apart from an empty
        // one afterwards.
        return Transaction(
            amountInAccountCurrency = CipherHolder.encrypt(tr.amountInAccountCurrency),
            amountInLocalCurrency = CipherHolder.encrypt(tr.amountInLocalCurrency),
            amountInTransactionCurrency = CipherHolder.encrypt(tr.amountInTransactionCurrency),
            auditTrailSequence = CipherHolder.encrypt(tr.auditTrailSequence),
            authoriserId = CipherHolder.encrypt(tr.authoriserId),
            batchNumber = CipherHolder.encrypt(tr.batchNumber),
            cardNumber = CipherHolder.encrypt(tr.cardNumber),
            chequeCount = CipherHolder.encrypt(tr.chequeCount),
            chequeNumber = CipherHolder.encrypt(tr.chequeNumber),
            clearingType = CipherHolder.encrypt(tr.clearingType),
            creditDebitFlag = CipherHolder.encrypt(tr.creditDebitFlag),
            description = CipherHolder.encrypt(tr.description),
            header = CipherHolder.encrypt(tr.header.orEmpty()),
            icon = CipherHolder.encrypt(tr.icon),
            mnemonic = CipherHolder.encrypt(tr.mnemonic),
            originatingBranch = CipherHolder.encrypt(tr.originatingBranch),
            postingDate = CipherHolder.encrypt(tr.postingDate),
            runningTotal = CipherHolder.encrypt(tr.runningTotal),
            serviceChargeCode = CipherHolder.encrypt(tr.serviceChargeCode),
            taskLiteral = CipherHolder.encrypt(tr.taskLiteral),
            transactionAmount = CipherHolder.encrypt(tr.transactionAmount),
            transactionCurrency = CipherHolder.encrypt(tr.transactionCurrency),
            transactionDate = CipherHolder.encrypt(tr.transactionDate),
            transactionOrder = CipherHolder.encrypt(tr.transactionOrder),
            transactionReferenceNumber = CipherHolder.encrypt(tr.transactionReferenceNumber),
            transactionTime = CipherHolder.encrypt(tr.transactionTime),
            userId = CipherHolder.encrypt(tr.userId),
            userReferenceNumber = CipherHolder.encrypt(tr.userReferenceNumber.orEmpty()),
            valueDate = CipherHolder.encrypt(tr.valueDate)
        )
    }
}
