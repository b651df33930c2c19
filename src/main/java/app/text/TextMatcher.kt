package app.text

/** Text tests that callers reach as static calls. */
object TextMatcher {
    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
