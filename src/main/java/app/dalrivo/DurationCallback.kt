/*
 * Colors a SpannableBuilder with status_completed, gives it the regular font from the fragment's
 * context, then appends the elapsed count and the message joined by a space with a final period.
 * For example, 30 and "min" give "30 min.".
 */
package app.dalrivo

import androidx.core.content.res.ResourcesCompat
import com.garvanix.android.R
import app.spans.SpannableBuilder

class DurationCallback(
    private val fragment: TransferConfirmFragment,
    private val elapsed: Long,
    private val message: String,
) : (Any) -> Unit {
    override fun invoke(arg0: Any) {
        val parent = arg0 as SpannableBuilder

        parent.color = fragment.requireContext().getColor(R.color.status_completed)

        val typeface = ResourcesCompat.getFont(fragment.requireContext(), R.font.font_regular)

        parent.typeface = typeface

        val text = "$elapsed $message."

        parent.appendStyledText(text)
    }
}
