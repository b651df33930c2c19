/*
 * Serializable settlement update with a refno-keyed refNo that defaults to empty, and an optional
 * type.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

data class MFAUpdateSettlement(
    @b_2("refno")
    val refNo: String = "",
    val type: String? = null
): Serializable
