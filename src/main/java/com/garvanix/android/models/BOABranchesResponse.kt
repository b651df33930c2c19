/*
 * Wraps a non-null list of BOABranchesData entries under a single data field.
 */
package com.garvanix.android.models

data class BOABranchesResponse(
    val data: List<BOABranchesData>
)
