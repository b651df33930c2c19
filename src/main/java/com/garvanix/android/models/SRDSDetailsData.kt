/*
 * Serializable set of nullable name, path, title, url and version strings, each defaulting to
 * null.
 */
package com.garvanix.android.models

import java.io.Serializable

data class SRDSDetailsData(
    val name: String? = null,
    val path: String? = null,
    val title: String? = null,
    val url: String? = null,
    val version: String? = null
):Serializable
