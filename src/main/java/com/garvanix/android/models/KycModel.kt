/*
 * Pairs an id and type with nullable KyctimeModel entries in a nullable list.
 */
package com.garvanix.android.models

import java.io.Serializable

data class KycModel(
    val id: Int? = null,
    val type: String? = null,
    val time: List<KyctimeModel?>? = null
) : Serializable
