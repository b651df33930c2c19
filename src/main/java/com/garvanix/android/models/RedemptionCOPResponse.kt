/*
 * Wraps the COP list payload in a data field that cannot be null.
 */
package com.garvanix.android.models

data class RedemptionCOPResponse(
    val data: RedemptionCOPListData
)
