package textutil

/**
 * Ends a toString built in a StringBuilder: appends the last value, then the closing character.
 */
object StringJoiner {
    @JvmStatic
    fun join(builder: StringBuilder, last: Any?, close: Char): String = builder.append(last).append(close).toString()

    @JvmStatic
    fun closeWith(builder: StringBuilder, last: Any?, close: Char): String = join(builder, last, close)
}
