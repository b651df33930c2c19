/*
 * Carries one optional photo string, left null when not supplied.
 */
package com.garvanix.android.models

import java.io.Serializable

data class EverifyFiles(
    val photo: String? = null
): Serializable
