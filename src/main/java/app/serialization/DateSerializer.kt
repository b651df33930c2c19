/*
 * Turns a Date into a string and back with one shared SimpleDateFormat whose pattern comes from
 * StringTable, and describes the value as a primitive string. Each call reuses that one formatter,
 * so both directions lock on it first.
 */
package app.serialization

import StringLookup.StringTable
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DateSerializer : KSerializer<Date> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        StringTable.get(35623),
        PrimitiveKind.STRING
    )

    /**
     * SimpleDateFormat is not thread-safe, hence the synchronized blocks; Locale.ENGLISH keeps
     * month and day names the same whatever the device locale.
     */
    private val formatter = SimpleDateFormat(
        StringTable.get(35624),
        Locale.ENGLISH
    )

    override fun deserialize(decoder: Decoder): Date {
        val date = decoder.decodeString()
        // parse with a ParsePosition returns null instead of throwing on unreadable text, so the
        // !! makes that a NullPointerException; text after a readable date is ignored.
        return synchronized(formatter) { formatter.parse(date, ParsePosition(0)) }!!
    }

    override fun serialize(encoder: Encoder, value: Date) {
        val date = synchronized(formatter) { formatter.format(value) }!!
        encoder.encodeString(date)
    }
}
