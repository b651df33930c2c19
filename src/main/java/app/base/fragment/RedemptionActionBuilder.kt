/*
 * Appends a header and an action block to a span. The header is a separate builder made from the
 * outer one and styled with a deep orange color, the summary icon and the fragment's current
 * title. It is finished and appended before a MultiActionLambda block built from the status
 * string.
 */
package app.base.fragment

import app.location.MultiActionLambda
import app.di.component.AccelerateAnimatorFactory as ColorResolver
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.util.getAppContext
import com.garvanix.android.R

class RedemptionActionBuilder(
    private val fragment: RedemptionCopFragment,
    private val currentStatus: String
) : (SpannableBuilder) -> Unit {

    override fun invoke(span: SpannableBuilder) {
        val headerSpan = SpannableBuilder(span)
        headerSpan.color = ColorResolver.resolveColor(R.color.deep_orange)
        // The icon is loaded from the app context, so unlike the Cop builders it does not depend
        // on the fragment being attached.
        headerSpan.drawable = ResourceCompat.getDrawable(getAppContext(), R.drawable.ic_summary)
        // screenTitle is read when invoke runs, so the header shows whatever setTitleA last set.
        headerSpan.setText(fragment.screenTitle)
        headerSpan.finish()
        span.append(headerSpan)
        // The block comes after the header, so the header text comes before it in the span.
        span.appendBlock(
            MultiActionLambda(
                currentStatus,
                2
            )
        )
    }
}
