/*
 * Describes one overseas branch by name, address, business hours, map coordinates and country, all
 * nullable so absent values stay null.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class OverseasBranchesData(
    val id: Int? = null,
    val name: String? = null,
    val address: String? = null,
    @b_2("business_hours")
    val businessHours: String? = null,
    val longitude: Double? = null,
    val latitude: Double? = null,
    @b_2("country_id")
    val countryId: String? = null
) : Serializable
