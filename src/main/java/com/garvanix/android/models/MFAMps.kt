package com.garvanix.android.models

import g7.b_2

import java.io.Serializable

/**
 * refNo defaults to "", but type defaults to null, not "".
 */
data class MFAMps(
    @b_2("refno")
    val refNo: String = "",
    val type: String? = null
) : Serializable
