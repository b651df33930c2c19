/*
 * Maps a Locale to and from a LocaleData pair of language and country, handing the actual encoding
 * to LocaleData's generated serializer.
 */
package app.serialization

import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes a [Locale] as its language and country, using [LocaleData].
 */
object LocaleSerializer : KSerializer<Locale> {

    /**
     * Borrowing LocaleData's descriptor makes the declared shape match what serialize writes.
     */
    override val descriptor: SerialDescriptor = LocaleData.serializer().descriptor

    override fun deserialize(decoder: Decoder): Locale {
        val data = decoder.decodeSerializableValue(LocaleData.Companion.serializer())
        return Locale(data.language, data.country)
    }

    override fun serialize(encoder: Encoder, value: Locale) {
        // Only language and country are carried, so any variant or script on the Locale is lost on
        // a round trip.
        val locale = LocaleData(value.language, value.country)
        encoder.encodeSerializableValue(LocaleData.Companion.serializer(), locale)
    }
}
