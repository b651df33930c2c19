/*
 * Carries an order's reference identifiers and its transaction status.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * UserReferenceNumber fills refNo and lowercase refno fills failedRefNo as two separate keys;
 * either stays an empty string when its key is absent.
 */
data class OrderStatus(
    @SerializedName("UserReferenceNumber")
    var refNo: String = "",

    @SerializedName("RefIdent")
    var refId: String = "",

    @SerializedName("TxnStatus")
    var txStatus: TxnStatus? = TxnStatus(),

    @SerializedName("refno")
    var failedRefNo: String = "",

    ) : Serializable
