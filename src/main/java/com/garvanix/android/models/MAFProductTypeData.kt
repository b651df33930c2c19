/*
 * Describes one product type. b_2 is an import alias for Gson's SerializedName and maps snake_case
 * JSON keys onto camelCase properties, for example is_maf_allowed onto isMaoAllowed.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

/**
 * Only accountProductImages has no default and a non-null type. features defaults to an empty list
 * rather than null.
 */
data class MAFProductTypeData(
    val id: Int? = null,
    val code: String? = null,
    val name: String? = null,
    @b_2("product_type")
    val productType: String? = null,
    val description: String? = null,
    val features: List<Features?>? = arrayListOf(),
    @b_2("min_age_req")
    val minAgeReq: Int? = null,
    @b_2("is_ntb_allowed")
    val isNTBAllowed: Boolean? = null,
    @b_2("is_etb_allowed")
    val isEtbAllowed: Boolean? = null,
    @b_2("is_maf_allowed")
    val isMaoAllowed: Boolean? = null,
    @b_2("account_product_images")
    val accountProductImages: AccountProductImages,
):Serializable
