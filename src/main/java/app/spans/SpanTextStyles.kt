package app.spans

import android.graphics.Typeface

/* Styles of the piece a block runs in, used inside `append(text) { ... }` blocks. */

fun SpannableBuilder.bold() {
    style = Typeface.BOLD
}

/** The piece's text size in pixels. */
fun SpannableBuilder.fontSize(value: Int) {
    textSize = value
}
