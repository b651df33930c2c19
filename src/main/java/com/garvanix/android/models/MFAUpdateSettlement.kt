package com.garvanix.android.models

import g7.b_2

import java.io.Serializable

/**
 * Unlike refNo, type is nullable and defaults to null.
 */
data class MFAUpdateSettlement(
    @b_2("refno")
    val refNo: String = "",
    val type: String? = null
): Serializable
