/*
 * Fills a span builder with a redemption's unrealized gain or loss. It first sets the colour and
 * font from the fragment's context. It then appends the product's currency symbol, a space and the
 * formatted amount.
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
 * Builds the unrealized gain/loss amount text.
 */
class GainLossTextBuilder(
    private val fragment: RedemptionFragment2,
    private val details: RedemptionDetailsData
) : (SpannableBuilder) -> Unit {
    override fun invoke(spans: SpannableBuilder) {
        // When the fragment is detached its context is null, so color and typeface are set to
        // null.
        spans.color = fragment.context?.getColor(R.color.colorSecondary3)
        spans.typeface = fragment.context?.let { ResourceCompat.getFont(it, R.font.myriadpro_regular) }
        val gainLossCurrency = FormatUtils.getCurrencySymbol(details.productCurrency)
        // A null unrealizedGainLoss is passed to the pattern as a null argument.
        val formattedValue = String.format(StringLookup.decode(7357), details.unrealizedGainLoss?.toDouble())
        // One decoded substring in the formatted number is swapped for another before the text is
        // appended.
        spans.appendText(
            StringBuilder().append(gainLossCurrency).append(' ')
                .append(StringReplacer.replace(formattedValue, StringLookup.decode(7358), StringLookup.decode(7359), false))
                .toString()
        )
    }
}
