package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MFACardlessWithdrawal(
    @SerializedName("refno")
    val refNo: String = "",
    val type: String? = null,
    val status: String? = null,
    @SerializedName("request_token")
    val requestToken: String? = null
) : Serializable
