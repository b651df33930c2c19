/*
 * Renders the description span that AccountSelectionListener shows for a dollar selection. It
 * writes the product description in the 1C2180 colour and regular Lato, then a nested
 * AccountSummaryFormatterS block. The account and fragment are captured at construction and read
 * only on invoke.
 */
package app.settlement.ui

import androidx.core.content.res.ResourcesCompat
import app.spans.SpannableBuilder
import app.spans.appendBlock
import com.garvanix.android.R
import com.garvanix.android.models.SettlementAccountData

class ProductDescriptionFormatterAlt(
    val account: SettlementAccountData,
    val fragment: SettlementAccountFragment
) : Function1<SpannableBuilder, Unit> {
    /**
     * Colour and font come first, then the description line, then the AccountSummaryFormatterS
     * block beneath it.
     */
    override fun invoke(spannableBuilder: SpannableBuilder) {
        spannableBuilder.apply {
            spannableBuilder.textColor = fragment.requireContext().getColor(R.color._1C2180)
            spannableBuilder.typeface =
                ResourcesCompat.getFont(fragment.requireContext(), R.font.lato_regular)
            // Kotlin's toString on a null description gives the text "null", not an empty line.
            spannableBuilder.appendLine(account.productDescription.toString())
            spannableBuilder.appendBlock(AccountSummaryFormatterS(account, fragment))
        }
    }

}
