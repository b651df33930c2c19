/*
 * Wraps a single ProductSummary read from the response's "data" key.
 */
package com.garvanix.android.models

data class ProductSummaryResponse(val data: ProductSummary)
