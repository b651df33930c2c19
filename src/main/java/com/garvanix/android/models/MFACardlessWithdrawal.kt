package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MFACardlessWithdrawal(
    @SerializedName("refno")
    val refNo: String = "",
    val type: String? = null,
    /** The MFA decision (APPROVED, REJECTED, PENDING) and the request token sent with the approved request. */
    val status: String? = null,
    @SerializedName("request_token")
    val requestToken: String? = null
) : Serializable
