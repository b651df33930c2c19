/*
 * Links a required residence ID to an optional overseas branch ID.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class OverseasBoa(
    @b_2("overseas_branch_id")
    val overseasBranchID: Int? = null,

    @b_2("residence_id")
    val residenceID: String
) : Serializable
