/*
 * Base token holding the raw value, an optional app id and a region, with URL building left to
 * subclasses.
 */
package com.ixsafen.api.client.token

import java.io.Serializable

abstract class InternalToken @JvmOverloads constructor(
    val tokenValue: String,

    var appId: String? = null,
) : Serializable {

    val isDemoToken: Boolean = "demo" == tokenValue

    var region: String = "EU"

    abstract fun buildUrl(): String
}
