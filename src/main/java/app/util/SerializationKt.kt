/*
 * Serializes any object to a JSON string with the toJson of SharedConfig.config.
 */
package app.util

import app.auth.SharedConfig

fun Any.toJsonString(): String = SharedConfig.config.toJson(this)
