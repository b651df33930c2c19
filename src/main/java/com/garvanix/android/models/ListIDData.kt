/*
 * Describes one ID type entry whose snake_case JSON keys map through @SerializedName.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so a missing flag stays null rather than false.
 */
data class ListIDData(
    val id: Int? = null,

    @SerializedName("id_type")
    val idType: String? = null,

    @SerializedName("rm_code")
    val rmCode: String? = null,

    @SerializedName("expiry_date_required")
    val expiryDateRequired: Boolean? = null,

    @SerializedName("is_back_required")
    val isBackRequired: Boolean? = null,

    @SerializedName("is_maf_allowed")
    val isMafAllowed: Boolean? = null
) : Serializable
