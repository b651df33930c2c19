/*
 * Serializable bill category; nameWithCount and icon stay mutable, and icon may be omitted.
 */
package com.garvanix.android.models

import java.io.Serializable

data class BillCategory(
        val id: Int,
        val name: String,
        val sequence: String,
        var nameWithCount: String,
        var icon: String = ""
) : Serializable
