package app.text

/**
 * Replacing and comparing helpers that callers reach as static calls; the Boolean says whether
 * case is ignored.
 */
object StringReplacer {
    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String, ignoreCase: Boolean): String =
        text.replace(oldValue, newValue, ignoreCase)

    @JvmStatic
    fun replaceAll(text: String, oldValue: String, newValue: String, ignoreCase: Boolean): String =
        text.replace(oldValue, newValue, ignoreCase)

    @JvmStatic
    fun replaceWith(text: String, oldValue: String, newValue: String, ignoreCase: Boolean): String =
        text.replace(oldValue, newValue, ignoreCase)

    @JvmStatic
    fun replaceText(text: String, oldValue: String, newValue: String, ignoreCase: Boolean): String =
        text.replace(oldValue, newValue, ignoreCase)

    @JvmStatic
    fun removeSubstring(text: String, value: String): String = text.replace(value, "")

    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    /** Whether [text] begins with [prefix], as the web clients test a link's scheme. */
    @JvmStatic
    fun matches(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    @JvmStatic
    @JvmOverloads
    fun endsWith(text: String, suffix: String, ignoreCase: Boolean = false): Boolean = text.endsWith(suffix, ignoreCase)

    @JvmStatic
    fun contains(text: String, other: String, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    /** [value] repeated [count] times, e.g. the mask put in front of a number's last digits. */
    @JvmStatic
    fun leftPad(count: Int, value: String): String = value.repeat(count)
}
