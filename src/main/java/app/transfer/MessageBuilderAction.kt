/*
 * Fills a SpannableBuilder in a fixed order: the PrefixStyler block for label, then the
 * ActionFunction block, then a suffix. The suffix holds StringTable entry 34821 in bluegrota_two
 * and nunito_sans. It is created from the same builder and built before being appended, so it
 * always lands last.
 */
package app.transfer

import app.R
import app.ui.enrollment.ActionFunction
import app.spans.SpannableBuilder
import app.spans.appendBlock
import androidx.core.content.res.ResourcesCompat
import hhk.StringTable

class MessageBuilderAction(
    private val label: String,
    private val fragment: FundTransferFragment
) : (SpannableBuilder) -> Unit {
    override fun invoke(builder: SpannableBuilder) {
        builder.appendBlock(PrefixStyler(label, fragment))
        builder.appendBlock(ActionFunction(fragment, 1))
        val suffix = SpannableBuilder(builder)
        suffix.color = fragment.requireContext().getColor(R.color.bluegrota_two)
        suffix.typeface = ResourcesCompat.getFont(fragment.requireContext(), R.font.nunito_sans)
        suffix.text = StringTable.get(34821)
        suffix.build()
        builder.append(suffix)
    }
}
