/*
 * One ID type with its id, codes and per-type flags, all nullable and mapped by Gson from
 * snake_case keys.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The Boolean flags are nullable, so a missing key (null) must be handled apart from false.
 */
data class IdType(
    val id: Int? = null,
    @SerializedName("rm_code") val rmCode: String? = null,
    @SerializedName("id_type") val idType: String? = null,
    @SerializedName("expiry_date_required") val expiryDateRequired: Boolean? = null,
    @SerializedName("is_mao_allowed") val isMaoAllowed: Boolean? = null,
    @SerializedName("is_back_required") val isBackRequired: Boolean? = null,
    @SerializedName("is_maf_allowed") val isMafAllowed: Boolean? = null,
    @SerializedName("ixsafen_id_type") val ixsafenIDType: String? = null
) : Serializable
