/*
 * Single-field wrapper around an MFAMps payload; data has no default.
 */
package com.garvanix.android.models

data class MFAMPSAResponse(
    val data: MFAMps
)
