/*
 * Used as a (SpannableBuilder) -> Unit function that sets a resource color and font, appends the
 * account's product description, and then appends a block formatted by AccountDetailsFormatter.
 */
package app.settlement.ui

import androidx.core.content.res.ResourcesCompat
import app.spans.SpannableBuilder
import app.spans.appendBlock
import com.garvanix.android.models.SettlementAccountData

class ThirdSheetConfigurer(private val account: SettlementAccountData, private val fragment: SettlementAccountFragment) :
    Function1<SpannableBuilder, Unit> {
    override fun invoke(spannable: SpannableBuilder) {
        // Styling is set before any text is appended.
        spannable.color = fragment.requireContext().getColor(2131099700)
        spannable.typeface = ResourcesCompat.getFont(fragment.requireContext(), 2131296277)
        val text = account.productDescription.toString()
        spannable.append(text)
        val block = AccountDetailsFormatter(account, fragment)
        appendBlock(spannable, block)
    }
}
