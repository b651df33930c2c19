package app.text

/** Part-of-text test that callers reach as a static call. */
object SequenceMatcher {
    /** True when [other] occurs anywhere in [text], ignoring case if asked. */
    @JvmStatic
    fun matches(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        TextMatcher.contains(text, other, ignoreCase)
}
