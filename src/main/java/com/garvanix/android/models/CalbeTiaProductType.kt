/*
 * Describes a product type by code, name, description and images; Gson fills the images from the
 * account_product_images key.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CalbeTiaProductType(
    var code: String? = null,
    var name: String? = null,
    var description: String? = null,
    @SerializedName("account_product_images") var productImages: ProductImages = ProductImages()
) : Serializable
