package app.format

/**
 * One field error, as a one-item list: [builder]'s prefix, then the first [count] of [args] put
 * through [format], then [end].
 */
fun appendFormatted(args: Array<Any?>, count: Int, format: String, builder: StringBuilder, end: Char): List<String> =
    listOf(builder.append(String.format(format, *args.copyOf(count))).append(end).toString())
