package com.garvanix.android.models

import java.io.Serializable

/**
 * One inquiry log row, in the order the logs screen copies it.
 */
data class InquiryLogsData(
    val accountIdentValue: String? = null,
    val acctTypeValue: String? = null,
    val amount: String? = null,
    val fIIdent: String? = null,
    val status: String? = null,
    val transactionDate: String? = null,
    val transactionTime: String? = null,
    val xpressRefno: String? = null,
    val accountName: String? = null,
    val accountNumber: String? = null,
    val requestDate: String? = null,
    val requestTime: String? = null,
    val atmLocation: String? = null
) : Serializable
