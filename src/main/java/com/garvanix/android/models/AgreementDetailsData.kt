package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One agreement form: type "srds" lists its product sheets in srdsList, the CSA type carries its
 * details, any other type is viewed at path.
 */
data class AgreementDetailsData(
    val name: String? = null,
    val path: String? = null,
    val title: String? = null,
    val url: String? = null,
    val version: String? = null,
    val type: String? = null,
    val details: CSAAgreementData? = null,
    @SerializedName("srds_list")
    val srdsList: List<SRDSDetailsData>? = null
) : Serializable
