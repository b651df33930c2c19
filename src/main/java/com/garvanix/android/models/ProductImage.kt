/*
 * Describes one image entry; all five fields default to null, and two of them map snake_case keys
 * by annotation.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

data class ProductImage(
    val id: Int? = null,
    val name: String? = null,
    val description: String? = null,
    @b_2("s3_icon") val s3Icon: String? = null,
    @b_2("s3_image") val s3Image: String? = null
) : Serializable
