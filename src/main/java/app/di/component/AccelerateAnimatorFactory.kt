package app.di.component

import androidx.core.content.ContextCompat
import app.spans.SpanBuilderKt
import app.spans.SpannableBuilder
import app.util.appContext

/** Colours by resource id for the span builders, and the start of a new piece. */
object AccelerateAnimatorFactory {
    @JvmStatic fun resolveColor(colorId: Int): Int = ContextCompat.getColor(appContext, colorId)
    @JvmStatic fun getColor(colorId: Int): Int = resolveColor(colorId)

    /** A new piece under [template]; [source] must not be null ([parameterName] names it). */
    @JvmStatic
    fun wrapChecked(source: SpannableBuilder?, parameterName: String, template: SpannableBuilder): SpannableBuilder =
        SpanBuilderKt.createSpan(source, parameterName, template)
}
