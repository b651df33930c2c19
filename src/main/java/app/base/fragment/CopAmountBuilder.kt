/*
 * Builds a gain/loss amount span in gray with the gain-loss icon. Its text is a fixed prefix, the
 * currency symbol, a space, the formatted gain value after one string replacement, and a fixed
 * suffix.
 */
package app.base.fragment

import app.auth.FormatUtils
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import com.garvanix.android.R
import com.garvanix.android.models.CopRedemptionData

class CopAmountBuilder(
    private val fragment: RedemptionCopFragment,
    private val data: CopRedemptionData
) : (SpannableBuilder) -> Unit {

    override fun invoke(span: SpannableBuilder) {
        // Color and drawable both come from the fragment's context, so both stay null while the
        // fragment has no context.
        span.color = fragment.context?.getColor(R.color.gray)
        span.drawable =
            fragment.context?.let { ResourceCompat.getDrawable(it, R.drawable.ic_gain_loss) }
        // The replace acts only on the String.format output, so the prefix, the currency symbol
        // and the suffix are left unchanged.
        span.setText(
            hhk.g_2.a(22195) + FormatUtils.getCurrencySymbol(data.currency?.name) + " " +
                String.format(
                    hhk.g_2.a(22196),
                    data.gainLosses?.toDouble()
                ).replace(
                    hhk.g_2.a(22197),
                    hhk.g_2.a(22198)
                ) + hhk.g_2.a(22199)
        )
    }
}
