/*
 * Describes an inactivity session as a warning dialog body, a logout dialog body and two timeouts
 * kept as strings.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field has a default, so an instance with empty bodies and empty timeouts can be built
 * without arguments.
 */
data class UserInactivitySession(
    @SerializedName("body_logout")
    var bodyLogout : UserInactivityBody = UserInactivityBody(),

    @SerializedName("body_warning")
    var bodyWarning : UserInactivityBody = UserInactivityBody(),

    @SerializedName("trigger_timeout")
    var triggerTimeout : String = "",

    @SerializedName("warning_timeout")
    var warningTimeout : String = "",

) : Serializable
