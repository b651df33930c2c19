package com.garvanix.android.models

import java.io.Serializable

/**
 * Serializing this only succeeds if every CalbeTiaAccount in data is Serializable.
 */
data class CalbeTiaCategoryData(
    val category: String,
    val data: List<CalbeTiaAccount>
) : Serializable
