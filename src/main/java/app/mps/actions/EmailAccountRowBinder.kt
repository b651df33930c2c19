/*
 * Styles a spannable row with a fixed color and font, sets its text to the email entry's account
 * display name, then appends the email summary block after that text.
 */
package app.mps.actions

import androidx.core.content.res.ResourcesCompat
import app.spans.SpannableBuilder
import app.spans.appendBlock
import com.garvanix.android.models.MPSData
import com.garvanix.android.ui.mps.MPSFragment

class EmailAccountRowBinder(
    private val emailData: MPSData,
    private val fragment: MPSFragment,
) : (SpannableBuilder) -> Unit {
    override fun invoke(builder: SpannableBuilder) = builder.run {
        textColor = fragment.requireContext().getColor(2131099700)
        typeface = ResourcesCompat.getFont(fragment.requireContext(), 2131296277)
        // String interpolation turns a missing email or accounts value into the literal text
        // "null" rather than an empty row.
        setText("${emailData.email?.accounts?.formatDisplayAccountName}")
        appendBlock(MpsEmailSummaryFormatter(0, emailData, fragment))
    }
}
