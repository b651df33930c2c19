/*
 * Gson model of one image entry that Java serialization can also handle; the s3_icon and s3_image
 * JSON keys map to camelCase properties.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property has a default, so Kotlin generates a no-argument constructor and Gson leaves
 * missing keys at those defaults.
 */
data class ImageData(
    var module: String = "",
    var url: String? = null,
    var name: String = "",
    var description: String = "",
    @SerializedName("s3_icon")
    var s3Icon: String = "",
    @SerializedName("s3_image")
    var s3Image: String = ""
) : Serializable
