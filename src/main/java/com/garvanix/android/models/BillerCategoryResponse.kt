/*
 * Wraps a list of BillerCategoryData entries in a single data field.
 */
package com.garvanix.android.models

data class BillerCategoryResponse(
        val data: List<BillerCategoryData>)
