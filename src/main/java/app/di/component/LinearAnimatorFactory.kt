package app.di.component

import app.spans.SpanBuilderKt
import app.spans.SpannableBuilder

/**
 * Steps of a run of appended pieces: the finished piece is built and appended to its parent,
 * and the next piece starts under the same parent.
 */
object LinearAnimatorFactory {
    @JvmStatic
    fun appendAndCopy(previous: SpannableBuilder, parent: SpannableBuilder, previousAgain: SpannableBuilder, parentAgain: SpannableBuilder): SpannableBuilder {
        previous.build()
        parent.append(previous)
        return SpannableBuilder(parent)
    }

    @JvmStatic
    fun appendAndNext(previous: SpannableBuilder, parent: SpannableBuilder, previousAgain: SpannableBuilder, parentAgain: SpannableBuilder) =
        appendAndCopy(previous, parent, previousAgain, parentAgain)

    @JvmStatic
    fun create(previous: SpannableBuilder, parent: SpannableBuilder, previousAgain: SpannableBuilder, parentAgain: SpannableBuilder) =
        appendAndCopy(previous, parent, previousAgain, parentAgain)

    @JvmStatic
    fun chain(previous: SpannableBuilder, parent: SpannableBuilder, previousAgain: SpannableBuilder, parentAgain: SpannableBuilder) =
        appendAndCopy(previous, parent, previousAgain, parentAgain)

    @JvmStatic
    fun wrapScope(previous: SpannableBuilder, parent: SpannableBuilder, previousAgain: SpannableBuilder, parentAgain: SpannableBuilder) =
        appendAndCopy(previous, parent, previousAgain, parentAgain)

    /** The first piece of a run; [source] must not be null ([parameterName] names it). */
    @JvmStatic
    fun text(source: SpannableBuilder?, parameterName: String, template: SpannableBuilder): SpannableBuilder =
        SpanBuilderKt.createSpan(source, parameterName, template)
}
