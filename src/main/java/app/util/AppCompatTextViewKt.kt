package app.util

import androidx.appcompat.widget.AppCompatTextView

import Vh.a_2
import app.auth.FormatUtils
import app.codec5.y_2

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

fun AppCompatTextView.hasText(): Boolean = text.toString().isNotEmpty()

/**
 * Decodes element with strategy, reading the type from the given discriminator key against the
 * strategy's descriptor.
 */
fun <T> Json.decodeWithDiscriminator(discriminator: String, element: JsonObject, strategy: a_2<T>): T =
    y_2(this, element, discriminator, strategy.descriptor).l(strategy)

fun AppCompatTextView.trimmedText(): String = FormatUtils.maskPercentage(text.toString())
