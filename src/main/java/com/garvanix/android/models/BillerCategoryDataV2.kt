/*
 * A category name and icon paired with one biller list, without saved billers.
 */
package com.garvanix.android.models

data class BillerCategoryDataV2(
        val category: String,
        val icon: String,
        val billers: List<Biller>
)
