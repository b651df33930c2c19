/*
 * Holds the product-type entries as a non-null list in data.
 */
package com.garvanix.android.models

data class MAFProductTypeResponse(
    val data:List<MAFProductTypeData>,
)
