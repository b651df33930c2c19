/*
 * Colors a SpannableBuilder red and makes it bold using the fragment's context, appends table
 * entry 25031, then appends the block produced by MapPaddingAction for the same fragment and step,
 * so that block follows the red text.
 */
package app.dalrivo

import androidx.core.content.res.ResourcesCompat
import com.garvanix.android.R
import app.spans.SpannableBuilder
import app.spans.appendBlock
import strings.StringTable

class StatusCallback(
    private val fragment: TransferConfirmFragment,
    private val step: Int,
) : (Any) -> Unit {
    override fun invoke(arg0: Any) {
        val parent = arg0 as SpannableBuilder

        parent.color = fragment.requireContext().getColor(R.color.red)

        val typeface = ResourcesCompat.getFont(fragment.requireContext(), R.font.font_bold)

        parent.typeface = typeface

        parent.appendStyledText(StringTable.get(25031))

        appendBlock(parent, MapPaddingAction(fragment, step))
    }
}
