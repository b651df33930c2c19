/*
 * Serializable record of one branch, whose id, name and address are all nullable and default to
 * null.
 */
package com.garvanix.android.models

import java.io.Serializable

data class BOABranchesData(
    val id: Int? = null,
    val name: String? = null,
    val address: String? = null,
): Serializable
