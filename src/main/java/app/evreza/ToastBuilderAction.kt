/*
 * Sets a green color and a bold font on a span builder, then appends the amount, a space, the
 * currency and a period.
 */
package app.evreza

import app.res.ResourceCompat
import app.spans.SpannableBuilder
import com.garvanix.android.R

/** Styles the builder and appends the amount followed by the currency. */
class ToastBuilderAction(
    private val fragment: RedeemChallengeDialogFragment,
    private val amount: Long,
    private val currency: String
) : (SpannableBuilder) -> Unit {

    override fun invoke(builder: SpannableBuilder) {
        builder.color = fragment.requireContext().getColor(R.color.green)
        builder.font = ResourceCompat.get(fragment.requireContext(), R.font.archivo_bold)
        // For example, amount 500 with currency "EUR" appends "500 EUR.", and the Long is written
        // unformatted.
        builder.append("$amount $currency.")
    }
}
