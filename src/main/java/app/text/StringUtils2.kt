package app.text

/**
 * Cuts text by a count of characters, count first; a count past the end keeps all the text and
 * null text gives "".
 */
object StringUtils2 {
    @JvmStatic fun take(count: Int, text: String?): String = text.orEmpty().take(count)
    @JvmStatic fun takeFirst(count: Int, text: String?): String = take(count, text)
    @JvmStatic fun leadingChars(count: Int, text: String?): String = take(count, text)
    @JvmStatic fun limit(count: Int, text: String?): String = take(count, text)
    @JvmStatic fun truncate(count: Int, text: String?): String = take(count, text)

    @JvmStatic fun takeLast(count: Int, text: String?): String = text.orEmpty().takeLast(count)
    @JvmStatic fun lastChars(count: Int, text: String?): String = takeLast(count, text)
    @JvmStatic fun takeLastChars(count: Int, text: String?): String = takeLast(count, text)

    @JvmStatic fun drop(count: Int, text: String?): String = text.orEmpty().drop(count)
    @JvmStatic fun dropLast(count: Int, text: String?): String = text.orEmpty().dropLast(count)
}

/** The last [count] characters of this text, as [StringUtils2.lastChars]; null text gives "". */
fun String?.lastChars(count: Int): String = StringUtils2.lastChars(count, this)
