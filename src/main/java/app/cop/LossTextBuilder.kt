/*
 * Builds the same amount text in red. The order is a decoded prefix, the currency symbol, a space,
 * the formatted amount with one substring replaced, then a decoded suffix.
 */
package app.cop

import com.garvanix.android.R

import app.auth.FormatUtils
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.strings.StringLookup
import app.text.StringReplacer
import com.garvanix.android.models.RedemptionDetailsData
import com.garvanix.android.ui.uitf.redemption.RedemptionFragment2

/**
 * Builds the unrealized gain/loss amount text with a leading and a trailing part.
 */
class LossTextBuilder(
    private val fragment: RedemptionFragment2,
    private val details: RedemptionDetailsData
) : (SpannableBuilder) -> Unit {
    override fun invoke(spans: SpannableBuilder) {
        // Without a context, for example when the fragment is detached, color and typeface end up
        // null.
        spans.color = fragment.context?.getColor(R.color.colorRed)
        spans.typeface = fragment.context?.let { ResourceCompat.getFont(it, R.font.myriadpro_regular) }
        val currency = FormatUtils.getCurrencySymbol(details.productCurrency)
        // A null unrealizedGainLoss reaches String.format as a null argument.
        val formattedValue = String.format(StringLookup.decode(6864), details.unrealizedGainLoss?.toDouble())
        // The prefix and suffix surround the whole amount, so they enclose the currency symbol as
        // well as the number.
        spans.appendText(
            StringBuilder(StringLookup.decode(6863)).append(currency).append(' ').append(StringReplacer.replace(formattedValue, StringLookup.decode(6865), StringLookup.decode(6866), false)).append(StringLookup.decode(6867)).toString()
        )
    }
}
