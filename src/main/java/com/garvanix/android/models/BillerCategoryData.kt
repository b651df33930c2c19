/*
 * A category name with its billers; Gson fills savedBillers from the saved_biller key.
 */
package com.garvanix.android.models

import com.google.gson.annotations.SerializedName

data class BillerCategoryData(
        val category: String,
        val biller: List<Biller>,
        @SerializedName("saved_biller")
        val savedBillers: List<Biller>
)
