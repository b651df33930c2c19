/*
 * Describes a live photo by its SHA-256 checksum, which is required and read from checksum_sha256,
 * while id and type default to null.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LivePhotoId(

    @SerializedName("checksum_sha256")
    val checkSumSha256:  String,

    val id:String? = null,

    val type: String?=null
): Serializable
