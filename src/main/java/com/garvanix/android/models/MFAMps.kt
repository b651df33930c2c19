/*
 * Serializable holder mapping refno to refNo, which defaults to empty; type defaults to null.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

data class MFAMps(
    @b_2("refno")
    val refNo: String = "",
    val type: String? = null
) : Serializable
