/*
 * Has the same fields as GenericErrorMessageResponse, except that errors lists hold Any, so
 * entries need not be strings.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.util.HashMap

data class GenericErrorMessageResponseV2(
    val message : String? = null,
    val errors : HashMap<String, List<Any>> ?= null,

    @b_2("display_type")
    val displayType : String? = null,

    @b_2("error_code")
    val errorCode : Any? = null,
    val code : Any? = null
)
