/*
 * Serializable holding record read by Gson, with snake_case JSON keys mapped to camelCase fields,
 * all nullable and defaulted. getFormattedDate reformats participationDate from one StringTable
 * pattern into another and reports parse failures to CrashReporter.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import app.auth.CrashReporter
import strings.StringTable
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

data class COPData (
        @b_2("cop_no")
        val copNo: String? = null,
        @b_2("fund_id")
        val fundId: String? = null,
        @b_2("market_value")
        val marketValue: String? = null,
        @b_2("participation_date")
        val participationDate: String? = null,
        @b_2("pending_redemption")
        val pendingRedemption: Boolean? = false,
        @b_2("gray_out")
        val isGrayedOut: Boolean? = false,
        val principal: String? = null,
        val currency: Currency? = null
): Serializable {
        fun getFormattedDate(): String {
                // A null participationDate is replaced by a StringTable entry, which then goes
                // through the same parsing.
                val date = participationDate ?: StringTable.get(147)
                // Both formatters are built on every call, so no SimpleDateFormat instance is
                // shared between threads.
                val inputSdf = SimpleDateFormat(StringTable.get(145))
                val outputSdf = SimpleDateFormat(StringTable.get(146))
                return try {
                        // If parsing yields null, the current date is formatted instead.
                        inputSdf.parse(date)?.let { outputSdf.format(it) } ?: outputSdf.format(Date())
                } catch (e: ParseException) {
                        // After a parse failure, the unformatted input string is returned as is.
                        CrashReporter.logException(e)
                        date
                }
        }
}
