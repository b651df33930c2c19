/*
 * Appends message in semibold fog2 text, then nests an IconStyleConfigurer block so the icon
 * follows the text.
 */
package app.cardless.receipt

import app.R
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.spans.appendBlock

class MessageStyleConfigurer(
    val fragment: TransactionSummaryFragment,
    val message: String,
    val iconRes: Int
) : (SpannableBuilder) -> Unit {

    override fun invoke(builder: SpannableBuilder) {
        builder.color = fragment.requireContext().getColor(R.color.fog2)
        builder.typeface = ResourceCompat.load(fragment.requireContext(), R.font.sf_text_semibold)

        builder.appendText(message)
        // The nested block reuses the same fragment, which must still be attached, because
        // requireContext throws otherwise.
        builder.appendBlock(IconStyleConfigurer(fragment, iconRes))
    }
}
