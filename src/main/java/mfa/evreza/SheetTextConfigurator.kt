/*
 * A callback that styles a SpannableBuilder with the icon colour and the medium font, then appends
 * the amount, a space, the currency and a full stop. For example, 500 and "USD" give "500 USD.".
 * It throws if the fragment is not attached.
 */
package mfa.evreza

import app.R
import app.spans.SpannableBuilder
import app.res.ResourceCompat
import mfa.evreza.CardControlMFADialogFragment as EvreZaDialogFragment

class SheetTextConfigurator(
    private val fragment: EvreZaDialogFragment,
    private val amount: Long,
    private val currency: String
): (SpannableBuilder) -> Unit {
    override fun invoke(builder: SpannableBuilder) {
        builder.color = fragment.requireContext().getColor(R.color.icon_bs)
        builder.typeface = ResourceCompat.loadFont(fragment.requireContext(), R.font.sf_medium)
        builder.append("$amount $currency.")
    }
}
