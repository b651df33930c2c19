/*
 * Styles a span builder for the settlement dialog in maroon with a fixed font, and sets its text
 * to the transaction id, a space, the currency and a full stop.
 */
package app.mfa.settlement

import app.res.ResourceCompat
import app.spans.SpannableBuilder
import com.garvanix.android.R

internal class StyledTextFormatter(private val fragment: SettlementChallengeDialog, private val transactionId: Long, private val currency: String) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val builder = value as SpannableBuilder
        val color = fragment.requireContext().getColor((R.color.maroon))
        builder.color = color
        val typeface = ResourceCompat.getFont(fragment.requireContext(), R.font.i014)
        builder.typeface = typeface
        val stringBuilder = StringBuilder()
        // For example, id 1500 and currency "ABC" give "1500 ABC."; the Long is written as plain
        // decimal digits.
        stringBuilder.append(transactionId).append(' ').append(currency).append('.')
        val amountText = stringBuilder.toString()
        builder.setText(amountText)
        return Unit
    }
}
