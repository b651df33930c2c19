/*
 * Single-field wrapper whose data is non-null with no default.
 */
package com.garvanix.android.models

data class MFAInvestmentResponse(
    val data: MFAInvestment
)
