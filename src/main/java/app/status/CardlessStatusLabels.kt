package app.status

import app.spans.SpannableBuilder
import app.transfer.adapter.ItemBuilderByIndex
import com.garvanix.android.R

/** A cardless withdrawal code's "Blocked" status in the inquiry log list (kind 1), white on its red card. */
class BlockedStatusSpan(val kind: Int) : (SpannableBuilder) -> Unit {
    override fun invoke(builder: SpannableBuilder) =
        appendStatusLabel(builder, R.string.cardless_status_blocked, R.color.white)
}

/**
 * The inquiry log list's label for a code in any status it does not colour: the table's label, as
 * the list's Cancelled status shows it (ItemBuilderByIndex), in its other kind's style.
 */
class ActiveStatusSpan : (SpannableBuilder) -> Unit {
    override fun invoke(builder: SpannableBuilder) {
        ItemBuilderByIndex(1).invoke(builder)
    }
}
