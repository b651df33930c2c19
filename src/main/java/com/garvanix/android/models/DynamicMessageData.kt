/*
 * Holds a response's code, detail, message, per-field error lists and token.
 */
package com.garvanix.android.models

import java.util.HashMap

data class DynamicMessageData
(
    val code: Int,
    val detail: String,
    val message: String,
    val errors:HashMap<String,List<String>>,
    val token:String
)
