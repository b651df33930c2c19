/*
 * Holds dvc transaction state: whether a transaction is ongoing, its expiry date as text and its
 * reference number, all mutable and nullable.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

data class ObveTraData(
    @b_2("dvc_txn_ongoing")
    var dvcTxnOngoing: Boolean? = null,
    @b_2("dvc_txn_expiry_date")
    var dvcTxnExpiryDate: String? = null,
    @b_2("dvc_txn_refno")
    var dvcTxnRefno: String? = null,
)
