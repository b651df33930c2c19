/*
 * Holds one settlement account parsed from JSON, with each annotated field read from its
 * snake_case key; being Serializable, it can be passed whole.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

/**
 * Every field has a default, so it can be built with no arguments; only accountNumber and
 * productImages are var, and productImages starts as an empty ProductImages.
 */
data class SettlementAccountData(
    @b_2("account_number")
    var accountNumber: String? = null,
    val id: Int? = null,
    @b_2("product_description")
    val productDescription: String? = null,
    @b_2("product_image")
    val productImage: String? = null,
    @b_2("product_name")
    val productName: String? = null,
    @b_2("product_currency")
    val productCurrency: String? = null,
    @b_2("account_product_images")
    var productImages: ProductImages = ProductImages(),
) : Serializable
