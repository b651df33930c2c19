/*
 * Gson model of enrollment status; b_2 maps snake_case JSON keys, and Serializable permits Java
 * serialization.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Only uitf_disclaimer lacks a default, so constructor callers must always supply it.
 */
data class UITFEnrolled constructor(

    @b_2("can_view_uitf")
    var canViewUITF: Boolean? = false,
    val message: String? = null,


    val disclaimer : String? = null,

    @b_2("updated_at")
    val updated_at : String? = null,

    @b_2("uitf_status")
    val uitfStatus : String? = null,

    @b_2("uitf_disclaimer")
    val uitf_disclaimer : List<DisclaimerData>,

    val forms: List<AgreementDetailsData>? = arrayListOf()
) : Serializable
