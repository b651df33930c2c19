package app.text

/** Text tests that callers reach as static calls. */
object TextMatcher {
    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    /** Whole-text equality, as the comparisons of account numbers and values use it. */
    @JvmStatic
    @JvmOverloads
    fun matches(text: CharSequence?, other: CharSequence?, ignoreCase: Boolean = false): Boolean =
        text?.toString().equals(other?.toString(), ignoreCase)
}
