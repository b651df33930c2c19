package app.spans

import android.graphics.Typeface
import app.util.appContext

// The span DSL of the UITF fund screen (notification ActionHandler kind 1): span appends one
// child piece, in a colour resource when one is given, and style sets a piece's typeface style.

/** Appends [text] as a child piece in the colour resource [foregroundColor] (null keeps the inherited colour); [block] styles it. */
fun SpannableBuilder.span(
    text: CharSequence,
    foregroundColor: Int? = null,
    block: SpannableBuilder.() -> Any? = NoOpBlock,
) = appendBlock {
    this.text = text
    if (foregroundColor != null) color = appContext.getColor(foregroundColor)
    block()
}

/** Sets this piece's typeface style: bold, or regular when [bold] is false. */
fun SpannableBuilder.style(bold: Boolean) {
    style = if (bold) Typeface.BOLD else Typeface.NORMAL
}
