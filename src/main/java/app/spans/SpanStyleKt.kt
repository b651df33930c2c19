package app.spans

import android.graphics.Typeface

// The nested span DSL of the MFA sheets: a block opens a child piece, and color/font set the
// style of the piece they run in (build lays it over all the piece's text).

/** Appends a bold child piece; [block] sets its colour and font and appends its text. */
fun SpannableBuilder.bold(block: SpannableBuilder.() -> Any?) = appendBlock {
    style = Typeface.BOLD
    block()
}

/** Sets this piece's colour to the one [block] gives. */
fun SpannableBuilder.color(block: () -> Int) {
    color = block()
}

/** Sets this piece's font to the one [block] gives (null keeps the inherited one). */
fun SpannableBuilder.font(block: () -> Typeface?) {
    font = block()
}

/** Appends [text] as a bold heading piece; returns this builder so calls can be chained. */
fun SpannableBuilder.boldSize(text: CharSequence): SpannableBuilder {
    bold(text)
    return this
}

/** Appends a line break; returns this builder so calls can be chained. */
fun SpannableBuilder.newLine(): SpannableBuilder = appendText("\n")

/** Appends [text] as a regular (not bold) child piece. */
fun SpannableBuilder.regular(text: CharSequence) = regularText(text)
