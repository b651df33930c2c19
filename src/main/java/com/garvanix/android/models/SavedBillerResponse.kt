package com.garvanix.android.models

/**
 * This model is for Saved Biller List
 */

data class SavedBillerResponse(
    val data: List<Biller>
)
