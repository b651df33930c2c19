/*
 * Describes one country, its codes and whether MAO and MAF are allowed there; Gson maps each
 * snake_case key in the b_2 annotations to its camelCase property.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Every field is nullable, so a missing key leaves it null.
 */
data class MaoAllowedCountry(
    val id: Int? = null,
    @b_2("rm_code")
    val rmCode: String? = null,
    val country: String? = null,
    @b_2("is_mao_allowed")
    val isMaoAllowed: Boolean? = null,
    @b_2("country_code")
    val countryCode: String? = null,
    @b_2("s3_flag")
    val s3Flag: String? = null,
    @b_2("is_maf_allowed")
    val isMafAllowed: Boolean? = null,
    @b_2("refinitiv_country_code")
    val refinitivCountryCode: Boolean? = null
) : Serializable
