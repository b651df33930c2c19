package app.ui.sheets

import app.spans.SpanBuilderKt
import app.spans.SpannableBuilder

/** A new piece styled like [template]; the receiver must not be null ([parameterName] names it). */
fun SpannableBuilder?.wrapChecked(parameterName: String, template: SpannableBuilder): SpannableBuilder =
    SpanBuilderKt.createSpan(this, parameterName, template)
