/*
 * Identifies a document by its required SHA-256 checksum, plus an optional id and type.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class DocumentId(
    @b_2("checksum_sha256")
    val checkSumSha256: String,
    val id: String? = null,
    val type: String? = null,
) : Serializable
