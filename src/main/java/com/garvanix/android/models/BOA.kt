package com.garvanix.android.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

/**
 * Data class to hold BOA information related to branch and preferred time.
 *
 * @property branchId (Optional) The identifier of the branch.
 * @property preferredTime (Optional) The integer ID of the preferred time.
 */
data class BOA(
    @b_2("branch_id") val branchId: Int? = null,
    @b_2("preferred_time") val preferredTime: Int? = null
): Serializable
