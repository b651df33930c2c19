/*
 * Holds exactly one Biller in its data field, not a list.
 */
package com.garvanix.android.models

data class BillerDetailResponse (
        val data: Biller
)
