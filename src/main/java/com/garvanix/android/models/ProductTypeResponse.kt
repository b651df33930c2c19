/*
 * Wraps a JSON response whose data array lists ProductTypeData entries.
 */
package com.garvanix.android.models

data class ProductTypeResponse(
    val data: List<ProductTypeData>
)
