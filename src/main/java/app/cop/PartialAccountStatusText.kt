package app.cop

import app.spans.SpannableBuilder
import app.status.appendStatusLabel
import com.garvanix.android.R

/** The redemption success screen's status when the holding is not fully redeemed. */
class PartialAccountStatusText : (SpannableBuilder) -> Unit {
    override fun invoke(builder: SpannableBuilder) =
        appendStatusLabel(builder, R.string.redemption_status_partial, R.color.colorSecondary)
}
