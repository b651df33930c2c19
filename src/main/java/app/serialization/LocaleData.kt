package app.serialization

import kotlinx.serialization.Serializable

/**
 * Serialized form of a java.util.Locale.
 */
@Serializable
data class LocaleData(
    val language: String,
    val country: String
)
