/*
 * Holds a header and one positive button label, which Gson reads from button_positive.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class BodyTcUpdate(

    @b_2("button_positive")
    val buttonPositive: String? = null,

    val header: String? = null): Serializable
