package app.di.component

import app.spans.SpannableBuilder

/** Sets a piece's text to [value] followed by [suffix], built in [buffer]. */
object DecelerateAnimatorFactory {
    @JvmStatic
    fun appendAndSend(buffer: StringBuilder, value: Any?, suffix: Char, builder: SpannableBuilder) {
        builder.text = buffer.append(value).append(suffix).toString()
    }
}
