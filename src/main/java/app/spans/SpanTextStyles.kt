package app.spans

import android.graphics.Typeface

/*
 * The styled-piece form of [SpannableBuilder.text]: `text("...") { fontColor(c); bold() }` appends
 * [value] as a child piece, styled by the block, after the pieces before it (as appendText does).
 */
fun SpannableBuilder.text(value: CharSequence, style: SpannableBuilder.() -> Unit) {
    val child = SpannableBuilder(this)
    child.text = value
    child.style()
    child.build()
    append(child)
}

/** The piece's text colour (a colour value, not a resource id). */
fun SpannableBuilder.fontColor(value: Int) {
    textColor = value
}

fun SpannableBuilder.bold() {
    style = Typeface.BOLD
}

/** The piece's text size in pixels. */
fun SpannableBuilder.fontSize(value: Int) {
    textSize = value
}
