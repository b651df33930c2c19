package app.text

/**
 * Joins texts in order with nothing between them, into a builder that the caller may go on
 * appending to.
 */
object TextJoiner {
    @JvmStatic
    fun join(vararg parts: Any?): StringBuilder = StringBuilder().apply { parts.forEach { append(it) } }
}
