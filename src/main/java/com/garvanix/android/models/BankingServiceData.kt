/*
 * Models one banking service entry whose raw status text, read from status_id or status, is turned
 * into a BankingServiceStatus each time statusType is read.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import app.util.StringUtils
import java.io.Serializable

data class BankingServiceData(
        val code: String,
        val description: String,
        val sequence: Int,
        @SerializedName(value = "status_id", alternate = ["status"])
        val status: String,
        @SerializedName("is_authenticatable")
        val isAuthenticatable: Boolean
) : Serializable {
        /**
         * Compares StringUtils.toUpperCase(status) with four fixed labels, where "COMING SOON" has
         * a space, not an underscore; any other text yields UNKNOWN.
         */
        val statusType : BankingServiceStatus
        get() = when(StringUtils.toUpperCase(status)) {
                "NEW" -> BankingServiceStatus.NEW
                "COMING SOON" -> BankingServiceStatus.COMING_SOON
                "DISABLED" -> BankingServiceStatus.DISABLED
                "ACTIVE" -> BankingServiceStatus.ACTIVE
                else -> BankingServiceStatus.UNKNOWN
        }
}
