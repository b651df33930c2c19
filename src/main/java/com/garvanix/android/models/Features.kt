/*
 * Serializable title and value pair; both are optional and default to null.
 */
package com.garvanix.android.models

import java.io.Serializable

data class Features(
        val title: String? = null,
        val value: String? = null) : Serializable
