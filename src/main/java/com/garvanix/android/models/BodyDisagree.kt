/*
 * Holds a dialog's header, content and two button labels; Gson maps the button_negative and
 * button_positive keys onto the fields.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class BodyDisagree(

    @b_2("button_negative")
    val buttonNegative: String? = null,

    @b_2("button_positive")
    val buttonPositive: String? = null,

    val content: String? = null,

    val header: String? = null): Serializable
