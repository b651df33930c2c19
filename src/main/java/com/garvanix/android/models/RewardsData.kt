/*
 * Serializable Gson-mapped rewards program and available rewards points, both held as strings that
 * default to empty.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class RewardsData(
    @b_2("rewards_program")
    val rewardsProgram: String = "",
    @b_2("available_rewards_points")
    val availableRewardsPoints: String = ""
) : Serializable
