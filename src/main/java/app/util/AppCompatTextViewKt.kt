/*
 * Helpers for text views and JSON: an emptiness check, a maskPercentage copy of the text, and
 * decoding with a chosen discriminator key.
 */
package app.util

import androidx.appcompat.widget.AppCompatTextView

import kotlinx.serialization.DeserializationStrategy
import app.auth.FormatUtils

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

fun AppCompatTextView.hasText(): Boolean = text.toString().isNotEmpty()

/**
 * A new Json is built that copies this one's settings and changes only classDiscriminator, then
 * decodes the element.
 */
fun <T> Json.decodeWithDiscriminator(discriminator: String, element: JsonObject, strategy: DeserializationStrategy<T>): T =
    Json(this) { classDiscriminator = discriminator }.decodeFromJsonElement(strategy, element)

fun AppCompatTextView.trimmedText(): String = FormatUtils.maskPercentage(text.toString())
