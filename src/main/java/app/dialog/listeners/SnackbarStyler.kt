/*
 * Styles a SpannableBuilder with a resource colour and font and sets its text to the amount and
 * currency. For example, 1500 and "EUR" give "1500 EUR.", with the Long printed unformatted.
 */
package app.dialog.listeners

import app.spans.SpannableBuilder
import app.res.ResourceCompat

class SnackbarStyler(private val fragment: InvestmentChallengeDialogFragment,
                     private val amount: Long,
                     private val currency: String) : Function1<SpannableBuilder, Unit> {
    override fun invoke(builder: SpannableBuilder) {
        builder.color = fragment.requireContext().getColor(2131100078)
        builder.typeface = ResourceCompat.getFont(fragment.requireContext(), 2131296271)

        builder.setText("${this.amount} ${this.currency}.")
    }
}
