/*
 * Error body where errors maps each key to a list of strings; errorCode and code are typed Any, so
 * any JSON value type fits.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.util.HashMap

data class GenericErrorMessageResponse(
    val message : String? = null,
    val errors : HashMap<String, List<String>> ?= null,

    @b_2("display_type")
    val displayType : String? = null,

    @b_2("error_code")
    val errorCode : Any? = null,
    val code : Any? = null
)
