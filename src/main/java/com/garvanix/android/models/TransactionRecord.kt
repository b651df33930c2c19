package com.garvanix.android.models

import java.io.Serializable

/**
 * One posted transaction as the receipt screen (TransactionDetailFragment) shows it: its ids,
 * source account, date, status and type, the destination, the biller for a bill payment, and
 * thraDetails, the type's own fields keyed by field name (an object may nest further fields).
 */
data class TransactionRecord(
    val txnID: String? = null,
    val fromAccountData: TransactionAccountData? = null,
    val txnDate: String? = null,
    val refNo: String? = null,
    val txnStatus: String? = null,
    val txnType: String? = null,
    val remarks: String? = null,
    val toSacNo: String? = null,
    val billerServiceLookupData: BillerServiceLookupData? = null,
    val thraDetails: Map<String, Any?>? = null
) : Serializable

/** The account a transaction was paid from. */
data class TransactionAccountData(
    val accountName: String? = null,
    val accountNumber: String? = null,
    val currencyCode: String? = null
) : Serializable {

    /**
     * The account's name and number on one line; with [masked] only the number's last four
     * digits show.
     */
    fun toDisplay(masked: Boolean): String {
        val number = accountNumber.orEmpty()
        val shown = if (masked && number.length > 4) "*".repeat(number.length - 4) + number.takeLast(4) else number
        return listOf(accountName.orEmpty(), shown).filter { it.isNotBlank() }.joinToString(" ")
    }
}

/** The biller service a bill payment went to. */
data class BillerServiceLookupData(
    val billerDescription: String? = null
) : Serializable
