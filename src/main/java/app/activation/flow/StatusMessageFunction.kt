/*
 * Fills a `SpannableBuilder` with a colored, fonted line made of an amount and a label, styled
 * from the owner fragment's resources.
 */
package app.activation.flow

import app.spans.SpannableBuilder
import app.res.ResourceCompat

class StatusMessageFunction(
    private val owner: BillPayMfaDialogFragment,
    private val amount: Long,
    private val label: String
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val builder = p1 as SpannableBuilder
        // `requireContext` throws if the owner is no longer attached when the builder runs.
        builder.color = owner.requireContext().getColor(2131100078)
        builder.icon = ResourceCompat.getFont(owner.requireContext(), 2131296271)
        // For example, amount 3 and label `items` give `3 items.`.
        builder.appendText("$amount $label.")
        return Unit
    }
}
