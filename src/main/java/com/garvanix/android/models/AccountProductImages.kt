/*
 * Ties a product type code to an image id and its ProductImage.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccountProductImages(
    val id: Int? = null,
    @SerializedName("product_type_code")
    val productTypeCode: String? = null,
    @SerializedName("image_id")
    val imageId: Int? = null,
    val image: ProductImage
) : Serializable
