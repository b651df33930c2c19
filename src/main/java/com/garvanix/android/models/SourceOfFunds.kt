/*
 * Holds one source-of-funds record; rmCode reads the rm_code key, and every field defaults to
 * null.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

data class SourceOfFunds(
    val id: Int? = null,
    @b_2("rm_code")
    val rmCode: String? = null,
    val source: String? = null,
) : Serializable
