package com.ixsafen.android.sdk.capture.utils

/* Stand-in: the capture SDK's JSON key conversion (outside code, not rebuilt). */

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** The same object with every key, nested ones too, turned from snake_case to camelCase. */
fun JsonObject.convertSnakeToCamelCase(): JsonObject =
    JsonObject(entries.associate { (key, value) -> key.snakeToCamelCase() to value.convertSnakeToCamelCase() })

private fun JsonElement.convertSnakeToCamelCase(): JsonElement = when (this) {
    is JsonObject -> convertSnakeToCamelCase()
    is JsonArray -> JsonArray(map { it.convertSnakeToCamelCase() })
    else -> this
}

private fun String.snakeToCamelCase(): String =
    split('_').filter { it.isNotEmpty() }.mapIndexed { index, part ->
        if (index == 0) part else part.replaceFirstChar { it.uppercaseChar() }
    }.joinToString("")
