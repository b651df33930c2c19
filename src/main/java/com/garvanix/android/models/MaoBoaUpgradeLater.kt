/*
 * Serializable upgrade-later notice with business hours, branch name, branch address and a
 * message. Each field is nullable and defaults to null, so a partial object still builds.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MaoBoaUpgradeLater(
    @SerializedName("business_hours")
    val businessHours: String? = null,

    @SerializedName("branch_name")
    val branchName: String? = null,

    @SerializedName("branch_address")
    val branchAddress: String? = null,

    val message: String? = null,
): Serializable
