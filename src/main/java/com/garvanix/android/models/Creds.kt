/*
 * Holds an optional password and username, each null when left out, and is Serializable.
 */
package com.garvanix.android.models

import java.io.Serializable

data class Creds(
    val password: String? = null,
    val username: String? = null,
) : Serializable
