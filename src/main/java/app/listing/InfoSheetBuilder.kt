/*
 * Function object used as one block of a span builder. With kind 0 it creates a span on the given
 * builder, sets its color, typeface and text from fixed resources and the string table, then
 * builds it and appends it. RedemptionAdapter passes this to buildSpanText for the "full" status.
 * Other kinds only cast the argument to a reward and return Unit.
 */
package app.listing

import app.res.ResourceCompat as FontLoader
import app.resources.StringLookup
import app.spans.SpannableBuilder as SpanBuilder
import app.di.component.AccelerateAnimatorFactory as ColorResolver
import app.spans.SpanBuilderKt as SpanCreator
import app.util.getAppContext
import com.garvanix.android.models.response.RewardsListResponse

// kind selects which block runs: 0 builds the styled span, anything else accepts a reward
class InfoSheetBuilder(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val builder = p1 as SpanBuilder
                val span = SpanCreator.createSpan(builder, StringLookup.StringTable.get(18599), builder)
                span.color = ColorResolver.resolveColor(2131100081)
                span.typeface = FontLoader.load(getAppContext(), 2131296271)
                span.text = StringLookup.StringTable.get(18600)
                span.build()
                builder.append(span)
                return Unit
            }
            else -> {
                p1 as RewardsListResponse.Data.Reward
                return Unit
            }
        }
    }
}
