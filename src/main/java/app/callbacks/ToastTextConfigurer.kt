package app.callbacks

import com.garvanix.android.R
import app.res.ResourceCompat
import app.spans.SpannableBuilder

/**
 * Appends "<count> <label>." to the span in the fragment's black bold text style.
 */
class ToastTextConfigurer(val fragment: MfaConfirmDialogFragment, val count: Long, val label: String) : (SpannableBuilder) -> Unit {
    override fun invoke(builder: SpannableBuilder) {
        builder.run {
            color = fragment.requireContext().getColor(R.color.black)
            font = ResourceCompat.getFont(fragment.requireContext(), R.font.archivo_bold)
            // Style is set before the append; the count is written as a plain Long, so 1200
            // appears as "1200 <label>."
            append("$count $label.")
        }
    }
}
