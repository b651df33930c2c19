package com.garvanix.android.models

import g7.b_2
import java.io.Serializable

/**
 * residenceID has no default, so every instance must supply it.
 */
data class OverseasBoa(
    @b_2("overseas_branch_id")
    val overseasBranchID: Int? = null,

    @b_2("residence_id")
    val residenceID: String
) : Serializable
