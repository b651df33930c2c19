/*
 * Card product record whose snake_case JSON keys, such as icon_url and s3_image_back, are mapped
 * to camelCase properties by Gson SerializedName annotations.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class CreditCardProduct(
        var id: Int = 0,
        var name: String = "",
        var description: String = "",
        var slug: String = "",
        @field:b_2("icon_url") var iconUrl: String = "",
        @field:b_2("image_url") var imageUrl: String = "",
        @field:b_2("s3_icon") var s3Icon: String = "",
        @field:b_2("s3_image") var s3Image: String = "",
        @field:b_2("s3_image_back") var s3ImageBack: String = ""
) : Serializable
