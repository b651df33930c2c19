/*
 * Styles a span builder for the transactional MFA dialog: it sets a color and an end drawable from
 * resources, then appends amount and currency, so 1500 and "EUR" give "1500 EUR.".
 */
package app.location

import app.spans.SpannableBuilder
import resources.ResourceCompat

class DialogTextBinder(
    val owner: MfaTransactionalDialogFragment,
    val amount: Long,
    val currency: String,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        val builder = p1 as SpannableBuilder

        val color = owner.requireContext().getColor(2131100078)
        builder.textColor = color

        val icon = ResourceCompat.load(owner.requireContext(), 2131296271)
        builder.drawableEnd = icon

        val combinedText = "${amount} $currency."
        builder.append(combinedText)

        return
    }
}
