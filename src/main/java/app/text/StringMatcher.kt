package app.text

/** Whole-text comparison that callers reach as a static call. */
object StringMatcher {
    /** True when [text] equals [other] (both null counts as equal), ignoring case if asked. */
    @JvmStatic
    fun matches(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)
}
