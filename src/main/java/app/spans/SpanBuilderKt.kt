package app.spans

import android.graphics.drawable.BitmapDrawable
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan

import hhk.g_2

// The Image Extension Function
fun SpannableBuilder.appendImage(
    drawable: BitmapDrawable,
    block: (SpannableBuilder) -> Unit = NoOpBlock,
) {
    // Size the drawable to its intrinsic dimensions
    val width = drawable.intrinsicWidth
    val height = drawable.intrinsicHeight
    // A drawable's default bounds are empty, so without this the ImageSpan would draw nothing and
    // take no width.
    drawable.setBounds(0, 0, width, height)

    SpannableBuilder(this).apply {
        tag = g_2.a(22244)
        val alignment = g_2.a(22245)
        val verticalAlignment = when (alignment) {
            g_2.a(22246) -> DynamicDrawableSpan.ALIGN_BASELINE
            g_2.a(22245) -> DynamicDrawableSpan.ALIGN_BOTTOM
            else -> throw RuntimeException(g_2.a(22247))
        }
        spans.add(ImageSpan(drawable, verticalAlignment))

        // The block runs before flush so that its changes apply to the image segment before it
        // joins the parent.
        block.invoke(this)
        flush()
        this@appendImage.append(this)
    }

}

fun buildSpanText( text: SpannableBuilder.() -> Any? ): SpannableBuilder {
    return SpannableBuilder().apply {
        configure()
        text.invoke(this)
        flush()
    }
}

// The Dynamic Scope Extension Function
fun SpannableBuilder.appendBlock(block: SpannableBuilder.() -> Any?) {
    // Same order as appendImage: block first, then flush, then append to the parent.
    val new = SpannableBuilder(this).also { block(it) }
    new.flush()
    this.append(new)
}

// The names other callers give appendBlock: each appends one child piece configured by its block.
fun SpannableBuilder.appendSpan(block: SpannableBuilder.() -> Any?) = appendBlock(block)
fun SpannableBuilder.appendStyled(block: SpannableBuilder.() -> Any?) = appendBlock(block)
fun SpannableBuilder.onClick(block: SpannableBuilder.() -> Any?) = appendBlock(block)
fun SpannableBuilder.withLink(block: SpannableBuilder.() -> Any?) = appendBlock(block)
fun SpannableBuilder.withAction(block: SpannableBuilder.() -> Any?) = appendBlock(block)
fun SpannableBuilder.setClickAction(block: SpannableBuilder.() -> Any?) = appendBlock(block)
fun SpannableBuilder.clickable(block: SpannableBuilder.() -> Any?) = appendBlock(block)
fun SpannableBuilder.attachAction(block: SpannableBuilder.() -> Any?) = appendBlock(block)
fun SpannableBuilder.scope(block: SpannableBuilder.() -> Any?) = appendBlock(block)
// A child piece in the given Typeface style (Typeface.BOLD, ...).
fun SpannableBuilder.style(typefaceStyle: Int, block: SpannableBuilder.() -> Any?) = appendBlock { style = typefaceStyle; block() }

// The names other callers give buildSpanText.
fun spannable(block: SpannableBuilder.() -> Any?) = buildSpanText(block)
fun spanText(block: SpannableBuilder.() -> Any?) = buildSpanText(block)
fun buildSpannedString(block: SpannableBuilder.() -> Any?) = buildSpanText(block)
fun buildSpannable(block: SpannableBuilder.() -> Any?) = buildSpanText(block)
fun buildSpan(block: SpannableBuilder.() -> Any?) = buildSpanText(block)

// The same helpers called with the builder as first argument, as the Java callers do.
@JvmName("appendBlockTo")
fun appendBlock(builder: SpannableBuilder, block: SpannableBuilder.() -> Any?) = builder.appendBlock(block)
@JvmName("appendImageTo")
fun appendImage(builder: SpannableBuilder, drawable: BitmapDrawable) = builder.appendImage(drawable)
@JvmName("setClickActionTo")
fun setClickAction(builder: SpannableBuilder, block: SpannableBuilder.() -> Any?) = builder.appendBlock(block)
@JvmName("appendSpanTo")
fun appendSpan(builder: SpannableBuilder, block: SpannableBuilder.() -> Any?) = builder.appendBlock(block)

/** Appends one space in this piece's style. */
fun SpannableBuilder.space() = appendText(" ")

/** Appends [text] as a bold child piece. */
fun SpannableBuilder.bold(text: CharSequence) = appendBlock {
    style = android.graphics.Typeface.BOLD
    this.text = text
}

/** Appends [text] as a bold child piece (the name the COP dialog gives [bold]). */
fun SpannableBuilder.boldText(text: CharSequence) = bold(text)

/** Appends [text] as a child piece in the regular (not bold) typeface style. */
fun SpannableBuilder.regularText(text: CharSequence) = appendBlock {
    style = android.graphics.Typeface.NORMAL
    this.text = text
}

/** Appends [text] as a child piece styled by [block]. */
fun SpannableBuilder.append(text: CharSequence, block: SpannableBuilder.() -> Any?) = appendBlock {
    this.text = text
    block()
}

/** Appends [url] as a child piece that opens it when tapped. */
fun SpannableBuilder.appendUrl(url: String) = appendBlock {
    text = url
    tappableLink = url
}
