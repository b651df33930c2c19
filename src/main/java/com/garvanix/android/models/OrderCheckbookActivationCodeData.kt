/*
 * Holds a checkbook order id, recipient and token, with recipient also accepting the otp_recipient
 * key.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * orderId and recipient are non-null and default to empty, and token defaults to a new Token.
 */
data class OrderCheckbookActivationCodeData(
        @SerializedName("token")
        var token: Token? = Token(),
        @SerializedName("order_id")
        var orderId: String = "",
        @SerializedName(alternate = ["otp_recipient"], value = "recipient")
        var recipient: String = ""
) : Serializable
