/*
 * Appends the amount and the currency as one line of regular grey text to a SpannableBuilder. For
 * example, amount 250 with currency "USD" gives "250 USD.".
 */
package app.cardless.mfa

import androidx.core.content.res.ResourcesCompat
import app.spans.SpannableBuilder
import com.garvanix.android.R

class SpannableTextAppender(
    private val fragment: CardlessMfaDialogFragment,
    private val amount: Long,
    private val currency: String
) : (SpannableBuilder) -> Unit {

override 
operator fun invoke(
    p1: SpannableBuilder
) {
    p1.color=fragment.requireContext().getColor(R.color.medium_gray_90)
    p1.typeface=ResourcesCompat.getFont(fragment.requireContext(), R.font.font_regular)
    p1.appendText(amount.toString() + " " + currency + ".")
}

}
