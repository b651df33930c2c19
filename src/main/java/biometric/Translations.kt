/*
 * Serializable translation bundle whose title and key-to-entry map may both be null, while each
 * entry requires text, detail and hint.
 */
package biometric

import kotlinx.serialization.Serializable

@Serializable
class Translations(
    val title: String?,
    val entries: Map<String, TranslationEntry>?
) {
    @Serializable
    data class TranslationEntry(
        val text: String,
        val detail: String,
        val hint: String,
    )
}
