/*
 * Builds one styled account line in a SpannableBuilder, like AccountDetailsFormatter but with a
 * different label. InsetsListener.newStringBuilder supplies the label, and the line then adds the
 * currency, a space and the space-grouped account number, in black regular Lato at 16dp converted
 * to pixels. The account and fragment are read only when the instance is invoked.
 */
package app.settlement.ui

import androidx.core.content.res.ResourcesCompat
import app.spans.SpannableBuilder
import app.ui.helpers.InsetsListener
import app.util.dpToPx
import app.util.formatWithSpaces
import com.garvanix.android.R
import com.garvanix.android.models.SettlementAccountData

class SettlementAccountFormatter(
    val account: SettlementAccountData,
    val fragment: SettlementAccountFragment
) : Function1<SpannableBuilder, Unit> {
    override fun invoke(spannableBuilder: SpannableBuilder) {
        spannableBuilder.apply {
            val label = InsetsListener.newStringBuilder(
                spannableBuilder,
                StringLookup.StringTable.get(5238),
                StringLookup.StringTable.get(5239)
            )
            label.append(account.productCurrency).append(' ')
            // A null account number contributes an empty string, so the text ends with the
            // currency and a trailing space.
            spannableBuilder.appendText(label.append(account.accountNumber?.formatWithSpaces() ?: "").toString())
            spannableBuilder.textColor = fragment.requireContext().getColor(R.color._000000)
            spannableBuilder.typeface =
                ResourcesCompat.getFont(fragment.requireContext(), R.font.lato_regular)
            // dpToPx scales 16 using the fragment's resources, which needs an attached fragment.
            spannableBuilder.textSize = 16f.dpToPx(fragment.resources)
        }
    }
}
