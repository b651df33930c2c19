/*
 * One-argument callback whose behaviour depends on the constructor that built it. The activity
 * constructor makes it show the incoming String in an error dialog. The no-argument constructor
 * makes it add a span, coloured with ripple_color and set in Montserrat bold, to the incoming
 * SpannableBuilder.
 */
package app.ui.common

import app.auth.ErrorDialogManager
import app.di.component.AccelerateAnimatorFactory
import app.spans.SpanBuilderKt
import app.spans.SpannableBuilder
import app.util.getAppContext
import com.garvanix.android.R
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentActivity

class DirectInvestmentHandler : Function1<Any?, Unit> {
    // 0: shows an error message, 1: appends the styled span
    private val mode: Int

    constructor() {
        mode = 1
    }

    /**
     * The activity is not stored; this constructor only selects mode 0.
     */
    constructor(activity: DirectInvestmentActivity) {
        mode = 0
    }

    override fun invoke(data: Any?) {
        when (mode) {
            // An argument that is not a String throws ClassCastException here.
            0 -> ErrorDialogManager.showErrorDialogWithDefaults(message = data as String)
            else -> {
                data as SpannableBuilder
                // The span is created from the same builder, configured, built, and only then
                // appended to it.
                val span = SpanBuilderKt.createSpan(data, hhk.g_2.a(34716), data)
                span.color = AccelerateAnimatorFactory.resolveColor(R.color.ripple_color)
                span.font = androidx.core.content.res.ResourcesCompat.getFont(getAppContext(), R.font.montserrat_bold)
                span.text = hhk.g_2.a(34717)
                span.build()
                data.append(span)
            }
        }
    }
}
