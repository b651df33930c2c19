/*
 * Holds an account's number, masked number and product fields, filled by Gson from snake_case JSON
 * keys. Every field defaults to an empty string.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccDetail(
        @SerializedName("account_number")
        var accNumber: String = "",
        @SerializedName("account_number_mask")
        var accNumberMask: String = "",
        @SerializedName("product_name")
        var prodName: String = "",
        @SerializedName("product_code")
        var prodCode: String = "",
        @SerializedName("product_description")
        var prodDesc: String = ""
) : Serializable
