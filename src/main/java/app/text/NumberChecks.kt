package app.text

/** Number tests that callers reach as static calls. */
object NumberChecks {
    /** True when [text] reads as a decimal number, e.g. "1234.50"; grouping commas do not. */
    @JvmStatic
    fun isNumeric(text: String): Boolean = text.toDoubleOrNull() != null
}
