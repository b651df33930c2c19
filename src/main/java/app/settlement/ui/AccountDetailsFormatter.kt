/*
 * Builds one styled account line in a SpannableBuilder. InsetsListener.newStringBuilder supplies a
 * label, and the line then adds the product currency, a space and the space-grouped account
 * number, in black regular Lato at 16dp converted to pixels. The account and fragment are fixed at
 * construction and read only when the instance is invoked as a (SpannableBuilder) -> Unit block.
 */
package app.settlement.ui

import androidx.core.content.res.ResourcesCompat
import app.spans.SpannableBuilder
import app.ui.helpers.InsetsListener
import app.util.dpToPx
import app.util.formatWithSpaces
import com.garvanix.android.R
import com.garvanix.android.models.SettlementAccountData

class AccountDetailsFormatter(
    val account: SettlementAccountData,
    val fragment: SettlementAccountFragment
) : Function1<SpannableBuilder, Unit> {
    override fun invoke(spannableBuilder: SpannableBuilder) {
        spannableBuilder.apply {
            val label = InsetsListener.newStringBuilder(
                spannableBuilder,
                StringLookup.StringTable.get(4990),
                StringLookup.StringTable.get(4991)
            )
            label.append(account.productCurrency).append(' ')
            // A null account number leaves an empty tail, so the text ends with the currency and
            // its trailing space.
            spannableBuilder.appendText(label.append(account.accountNumber?.formatWithSpaces().orEmpty()).toString())
            spannableBuilder.textColor = fragment.requireContext().getColor(R.color._000000)
            spannableBuilder.typeface = ResourcesCompat.getFont(fragment.requireContext(),
                R.font.lato_regular)
            // requireContext and resources need an attached fragment; requireContext throws
            // IllegalStateException otherwise.
            spannableBuilder.textSize = 16f.dpToPx(fragment.resources)
        }
    }
}
