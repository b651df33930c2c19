package app.text

/**
 * String helpers that Kotlin and Java callers reach as static calls.
 */
object StringUtils {
    @JvmStatic
    @JvmOverloads
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean = false): Boolean =
        text.contains(other, ignoreCase)

    @JvmStatic
    fun containsIgnoreCase(text: CharSequence, other: CharSequence): Boolean = text.contains(other, true)

    @JvmStatic
    fun endsWith(text: CharSequence, suffix: CharSequence, ignoreCase: Boolean): Boolean =
        text.endsWith(suffix, ignoreCase)

    /**
     * Index of [other] in [text] from [startIndex]. [defaults] is the caller's mask of arguments left
     * at their defaults: bit 2 start index (0), bit 4 case (exact).
     */
    @JvmStatic
    fun indexOf(text: CharSequence, other: String, startIndex: Int, ignoreCase: Boolean, defaults: Int): Int =
        text.indexOf(other, if (defaults and 2 != 0) 0 else startIndex, if (defaults and 4 != 0) false else ignoreCase)

    /** Whether the two texts are equal, as String.equals(other, ignoreCase) compares them. */
    @JvmStatic
    fun matchesText(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()

    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun split(text: CharSequence, delimiters: Array<String>): List<String> = text.split(*delimiters)

    @JvmStatic
    fun removeSubstring(text: String, value: String): String = text.replace(value, "")

    @JvmStatic
    fun removePrefix(text: CharSequence, prefix: CharSequence): CharSequence = text.removePrefix(prefix)

    @JvmStatic
    fun removeSuffix(text: CharSequence, suffix: CharSequence): CharSequence = text.removeSuffix(suffix)

    @JvmStatic
    fun substringAfter(text: String, delimiter: String): String = text.substringAfter(delimiter)

    @JvmStatic
    fun substringBefore(text: String, delimiter: String): String = text.substringBefore(delimiter)

    @JvmStatic
    fun partAfter(text: String, delimiter: String): String = text.substringAfter(delimiter)

    @JvmStatic
    fun partBefore(text: String, delimiter: String): String = text.substringBefore(delimiter)

    /** The text between the first [start] and the following [end]. */
    @JvmStatic
    fun extractBetween(text: String, start: String, end: String): String =
        text.substringAfter(start).substringBefore(end)

    /** The first [count] characters of [text], or all of a shorter or missing text. */
    @JvmStatic
    fun initial(count: Int, text: String?): String = text.orEmpty().take(count)
}
