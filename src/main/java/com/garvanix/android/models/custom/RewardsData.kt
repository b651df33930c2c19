/*
 * Reward display entry whose four fields are all non-null strings, points included.
 */
package com.garvanix.android.models.custom

data class RewardsData(
    val icon: String,
    val points: String,
    val category: String,
    val tooltipContent: String,
)
