package activation

import app.spans.SpannableBuilder
import app.status.appendStatusLabel
import com.garvanix.android.R

/** A cardless withdrawal code's "Withdrawn" status in the inquiry log list (kind 2), on its green card. */
class CaptureFlowController(val kind: Int) : (SpannableBuilder) -> Unit {
    override fun invoke(builder: SpannableBuilder) =
        appendStatusLabel(builder, R.string.cardless_status_withdrawn, R.color.success_green)
}
