/*
 * Envelope whose data property holds a UITFData, keyed by name.
 */
package com.garvanix.android.models

data class UITFListResponse constructor(
    val data: UITFData
)
