/*
 * Wraps the configuration payload, exposing it through one data field.
 */
package com.garvanix.android.models

data class ConfigResponse(
        val data: ConfigData
)
