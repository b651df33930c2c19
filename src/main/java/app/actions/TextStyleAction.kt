package app.actions

import app.spans.SpannableBuilder
import app.status.appendStatusLabel
import com.garvanix.android.R

/**
 * The info sheet's subtitle (app.ui.info.InfoBottomSheetFragment builds it with kind 1, the only
 * kind made): one coloured help label appended to the builder buildSpanText hands in.
 */
class TextStyleAction(val kind: Int) : (SpannableBuilder) -> Unit {
    override fun invoke(builder: SpannableBuilder) =
        appendStatusLabel(builder, R.string.need_help, R.color.parlourBase)
}
