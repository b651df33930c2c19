/*
 * Serializable record of a banner's name, image value and URL.
 */
package com.garvanix.android.models

import java.io.Serializable

data class Banner(
        val name: String,
        val imageUrl: Int,
        val url: String
) : Serializable
