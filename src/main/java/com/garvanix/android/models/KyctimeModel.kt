/*
 * One schedule string keyed by id; both are null unless supplied.
 */
package com.garvanix.android.models

import java.io.Serializable

data class KyctimeModel(
    val id: Int? = null,
    val schedule: String? = null
) : Serializable
