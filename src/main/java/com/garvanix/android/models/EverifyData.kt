/*
 * Pairs an optional OtherData result with an optional status string.
 */
package com.garvanix.android.models

import java.io.Serializable

data class EverifyData(
    val result: OtherData? = null,
    val status: String? = null
): Serializable
