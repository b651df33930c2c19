/*
 * Wraps a list of overseas branches under a single data property.
 */
package com.garvanix.android.models

data class OverseasBranchesResponse(
    val data: List<OverseasBranchesData>
)
