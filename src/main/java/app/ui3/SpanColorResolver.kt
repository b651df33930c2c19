package app.ui3

import app.spans.SpannableBuilder
import app.util.appContext

/** The colour [colorRes] for a span piece; [builder] must not be null ([parameterName] names it). */
object SpanColorResolver {
    @JvmStatic
    fun resolve(builder: SpannableBuilder?, parameterName: String, colorRes: Int): Int {
        if (builder == null) throw NullPointerException("Parameter specified as non-null is null: $parameterName")
        return appContext.getColor(colorRes)
    }
}
