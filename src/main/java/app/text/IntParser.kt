package app.text

/**
 * Reads decimal text as a number; text that is not one (empty, "null", letters) gives null.
 */
object IntParser {
    @JvmStatic fun parse(text: String): Int? = text.toIntOrNull()
    @JvmStatic fun parseOrNull(text: String): Int? = text.toIntOrNull()
    @JvmStatic fun toIntOrNull(text: String): Int? = text.toIntOrNull()
    @JvmStatic fun parseLong(text: String): Long? = text.toLongOrNull()
}
