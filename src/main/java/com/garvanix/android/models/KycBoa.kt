/*
 * Holds one optional branch id from key branch_id, otherwise null.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KycBoa(
    @SerializedName("branch_id")
    val branchId: String? = null
): Serializable
