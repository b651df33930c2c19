package app.spans

import android.graphics.drawable.BitmapDrawable

/**
 * The span helpers of SpanBuilderKt.kt under the class name that Java and some Kotlin callers use,
 * with the extra names they call them by.
 */
object SpanBuilderKt {
    @JvmStatic
    fun appendBlock(builder: SpannableBuilder, block: (SpannableBuilder) -> Any?) = builder.appendBlock(block)

    @JvmStatic
    fun appendBlock2(builder: SpannableBuilder, block: (SpannableBuilder) -> Any?) = builder.appendBlock(block)

    @JvmStatic
    fun appendStyled(builder: SpannableBuilder, block: (SpannableBuilder) -> Any?) = builder.appendBlock(block)

    @JvmStatic
    fun appendImage(builder: SpannableBuilder, drawable: BitmapDrawable) = builder.appendImage(drawable)

    @JvmStatic
    fun addImage(builder: SpannableBuilder, drawable: BitmapDrawable) = builder.appendImage(drawable)

    @JvmStatic
    fun buildSpanText(block: (SpannableBuilder) -> Any?): SpannableBuilder = app.spans.buildSpanText(block)

    /** A new piece styled like [template]; [source] must not be null ([parameterName] names it). */
    @JvmStatic
    fun createSpan(source: SpannableBuilder?, parameterName: String, template: SpannableBuilder): SpannableBuilder {
        if (source == null) throw NullPointerException("Parameter specified as non-null is null: $parameterName")
        return SpannableBuilder(template)
    }
}
