/*
 * Holds one checking account record as a Serializable value, and Gson reads the JSON key
 * account_type_id into typeId.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckingAccountDetail(
        var id: Int = 0,
        @SerializedName("account_type_id")
        var typeId: Int = 0,
        var code: String = "",
        var name: String = "",
        var description: String = ""
) : Serializable
