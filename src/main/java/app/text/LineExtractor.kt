package app.text

/**
 * Cuts the marked part out of a text such as "Tap {{Continue}} to go on": the text after the first
 * [start] marker, up to the next [end] marker. A missing marker leaves that side uncut.
 */
object LineExtractor {
    @JvmStatic
    fun extract(text: String, start: String, end: String): String = text.substringAfter(start).substringBefore(end)

    @JvmStatic
    fun extractBetween(text: String, start: String, end: String): String = extract(text, start, end)

    @JvmStatic
    fun between(text: String, start: String, end: String): String = extract(text, start, end)

    @JvmStatic
    fun extractLine(text: String, start: String, end: String): String = extract(text, start, end)

    @JvmStatic
    fun substringBetween(text: String, start: String, end: String): String = extract(text, start, end)
}

/** The marked part of this text, as [LineExtractor.extract] cuts it. */
fun String.extractBetween(start: String, end: String): String = LineExtractor.extract(this, start, end)
