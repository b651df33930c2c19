/*
 * Holds one redemption COP record as Gson reads it from JSON, binding snake_case keys through the
 * aliased SerializedName annotation, while id and currency use their field names. getFormattedDate
 * turns the stored transaction date into display form using patterns from StringTable.
 */
package com.garvanix.android.models

import app.auth.CrashReporter
import com.google.gson.annotations.SerializedName as b_2
import hhk.StringTable
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

data class RedemptionCOPData(
    @b_2("amount_check") val amountCheck: String? = null,
    @b_2("cop_no") val copNo: String? = null,
    @b_2("account_no") val accountNumber: String? = null,
    @b_2("fund_id") val fundId: String? = null,
    val id: Int? = null,
    val currency: Currency? = null,
    @b_2("original_amount") val originalAmount: String? = null,
    @b_2("transaction_date") val transactionDate: String? = null,
    @b_2("redemption_type") val redemptionType: String? = null,
    @b_2("is_pending") val isPending: Boolean = false
) : Serializable {
    // Reformats the transaction date; falls back to the raw value when it cannot be parsed
    fun getFormattedDate(): String {
        // A null date becomes a table string, so the parser always gets a non-null input.
        val dateStr = transactionDate ?: StringTable.lookup(22465)
        // Both formatters are built on each call, so no SimpleDateFormat instance is shared
        // between calls.
        val inputFormat = SimpleDateFormat(StringTable.lookup(22463))
        val outputFormat = SimpleDateFormat(StringTable.lookup(22464))

        return try {
            val date = inputFormat.parse(dateStr) ?: Date()
            outputFormat.format(date)
        } catch (e: ParseException) {
            // Only ParseException is caught here, and it is reported before the fallback.
            CrashReporter.logException(e)
            transactionDate ?: StringTable.lookup(22465)
        }
    }
}
