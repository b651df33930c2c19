/*
 * Holds a reminder message with branch name, address and hours from snake_case keys; every field
 * is non-null, without defaults.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KYCReminder(
    val message: String,
    @SerializedName("branch_name")
    val branchName: String,
    @SerializedName("branch_address")
    val branchAddress: String,
    @SerializedName("business_hours")
    val businessHours: String
) : Serializable
