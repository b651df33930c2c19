package app.ui3

import app.spans.SpannableBuilder

/** Sets a span piece's text to what [prefix] holds, then [text], then [end]. */
object SpanTextAppender {
    @JvmStatic
    fun append(prefix: StringBuilder, text: String?, end: Char, builder: SpannableBuilder) {
        builder.text = prefix.append(text).append(end).toString()
    }
}
