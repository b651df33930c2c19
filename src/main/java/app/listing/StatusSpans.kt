package app.listing

import app.spans.SpannableBuilder
import app.status.appendStatusLabel
import app.transfer.adapter.ItemBuilderByIndex
import com.garvanix.android.R

/** The redemption list's "pending" type: a grey label, matching the card colour. */
class PendingStatusSpan : (SpannableBuilder) -> Unit {
    override fun invoke(builder: SpannableBuilder) =
        appendStatusLabel(builder, R.string.redemption_status_pending, 2131100069)
}

/** Any other redemption type in the list: the table's label, as the redemption card's other types (ItemBuilderByIndex 3). */
class DefaultStatusSpan : (SpannableBuilder) -> Unit {
    override fun invoke(builder: SpannableBuilder) {
        ItemBuilderByIndex(3).invoke(builder)
    }
}
