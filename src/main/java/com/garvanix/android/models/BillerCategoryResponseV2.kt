/*
 * Same wrapper shape as the first version, but holding BillerCategoryDataV2 entries.
 */
package com.garvanix.android.models

data class BillerCategoryResponseV2(
        val data: List<BillerCategoryDataV2>)
