package spantext

import app.spans.SpannableBuilder

/** Sets a span builder's text to a prefix, a value and a closing character joined together. */
object SpanTextHelper {

    /** [prefix] gets [value] (null as "null") and [separator] appended; the result is the builder's text. */
    @JvmStatic
    fun appendJoined(prefix: StringBuilder, value: String?, separator: Char, builder: SpannableBuilder) {
        prefix.append(value).append(separator)
        builder.setText(prefix.toString())
    }
}
