package app.listing

import app.spans.SpannableBuilder
import app.status.appendStatusLabel
import com.garvanix.android.R

/** The redemption list's "pending" type: a grey label, matching the card colour. */
class PendingStatusSpan : (SpannableBuilder) -> Unit {
    override fun invoke(builder: SpannableBuilder) =
        appendStatusLabel(builder, R.string.redemption_status_pending, 2131100069)
}

/** Any other redemption type in the list: its label is hidden text, so none is shown. */
class DefaultStatusSpan : (SpannableBuilder) -> Unit {
    override fun invoke(builder: SpannableBuilder) = Unit
}
