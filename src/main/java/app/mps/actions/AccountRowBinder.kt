package app.mps.actions

import androidx.core.content.res.ResourcesCompat
import app.spans.SpannableBuilder
import app.spans.appendBlock
import com.garvanix.android.models.MPSData
import com.garvanix.android.ui.mps.MPSFragment

/**
 * Styles the row and shows the mobile entry's account name, then appends the account summary block.
 */
class AccountRowBinder(
    private val mobileData: MPSData,
    private val fragment: MPSFragment,
) : (SpannableBuilder) -> Unit {
    override fun invoke(builder: SpannableBuilder) = builder.run {
        textColor = fragment.requireContext().getColor(2131099700)
        typeface = ResourcesCompat.getFont(fragment.requireContext(), 2131296277)
        // A null accounts value shows as the text "null".
        setText("${mobileData.mobile?.accounts?.formatDisplayAccountName}")
        appendBlock(MpsAccountSummaryFormatter(0, mobileData, fragment))
    }
}
