/*
 * Describes an account type, with flags saying whether it may be credited, debited, enrolled or
 * viewed.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * accountDisplayPriority is typed Any?, so Gson stores whatever JSON type arrives, for example a
 * Double for a number.
 */
data class AccountType(
    var code: String = "",
    var name: String = "",
    val description: String = "",
    @SerializedName("short_name")
    var shortName: String = "",
    @SerializedName("account_display_priority")
    var accountDisplayPriority: Any? = null,
    @SerializedName("is_creditable")
    var isCreditable: Boolean = false,
    @SerializedName("is_debitable")
    var isDebitable: Boolean = false,
    @SerializedName("is_enrollable")
    var isEnrollable: Boolean = false,
    @SerializedName("is_viewable")
    var isViewable: Boolean = false) :
    Serializable {
}
