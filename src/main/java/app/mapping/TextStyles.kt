package app.mapping

/** How a text view's loading effect is shaped. */
object TextStyles {
    /** LINES: bars of the text's line height, one per line. */
    enum class LineMode { LINES }
}
