/*
 * Callback that appends the amount and currency to a SpannableBuilder in red semibold text; amount
 * 500 with currency "USD" adds "500 USD.".
 */
package app.mfa.qr

import com.garvanix.android.R

import app.res.ResourceCompat
import app.spans.SpannableBuilder
import kotlin.jvm.functions.Function1

public final class AmountMessageAction(
    private final val fragment: MfaPaymentConfirmFragment,
    private final val amount: Long,
    private final val currency: String
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        val builder = value as SpannableBuilder
        // Color and font are set on the builder before addText.
        builder.color = fragment.requireContext().getColor(R.color.red)
        builder.font = ResourceCompat.getFont(fragment.requireContext(), R.font.inter_semi_bold)
        builder.addText("${amount} ${currency}.")
    }
}
