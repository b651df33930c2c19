/*
 * Writes the end of a sentence into a SpannableBuilder in teal, regular Lato: the
 * lifecycleObserver number, a space, the currency code and a period. For example, 500 and USD give
 * "500 USD.".
 */
package app.mfa

import app.res.ResourceCompat as FontLoader
import app.spans.SpannableBuilder
import com.garvanix.android.R

class SubtitleStyler(val dialog: TransactionConfirmationDialog, val lifecycleObserver: Long, val currencyCode: String) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        p1 as SpannableBuilder
        p1.textColor = dialog.requireContext().getColor(R.color.teal)
        p1.typeface = FontLoader.load(dialog.requireContext(), R.font.lato_regular)
        p1.addText(lifecycleObserver.toString() + " " + currencyCode + ".")
    }
}
