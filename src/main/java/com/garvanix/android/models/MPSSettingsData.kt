/*
 * Holds one setting entry; every field is nullable and defaults to null.
 */
package com.garvanix.android.models

import java.io.Serializable

data class MPSSettingsData(
    val code: String? = null,
    val id: Int? = null,
    val value: String? = null,
) : Serializable
