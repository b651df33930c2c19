package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MFACardlessWithdrawal(
    @SerializedName("refno")
    val refNo: String = "",
    val type: String? = null
) : Serializable
