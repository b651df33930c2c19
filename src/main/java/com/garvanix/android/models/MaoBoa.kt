/*
 * Holds only a branch id, read from the JSON key branch_id.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class MaoBoa(
    @b_2("branch_id")
    val branchId: Int? = null
) : Serializable
