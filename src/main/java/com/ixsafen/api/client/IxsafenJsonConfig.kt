package com.ixsafen.api.client

import kotlinx.serialization.json.Json

/**
 * The JSON settings of every SDK model: unknown keys are skipped so newer servers stay readable.
 */
object IxsafenJsonConfig {
    val json: Json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
    }
}
