/*
 * Builds the dark-green summary span with the gain-loss icon. Its text is the currency symbol, a
 * space and the gain value formatted and then passed through one string replacement, with no
 * prefix or suffix.
 */
package app.base.fragment

import app.auth.FormatUtils
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import com.garvanix.android.R
import com.garvanix.android.models.CopRedemptionData

class CopSummaryBuilder(
    private val fragment: RedemptionCopFragment,
    private val data: CopRedemptionData
) : (SpannableBuilder) -> Unit {

    override fun invoke(span: SpannableBuilder) {
        // Both values are null while the fragment has no context, since each is read through
        // context?.
        span.color = fragment.context?.getColor(R.color.dark_green)
        span.drawable =
            fragment.context?.let { ResourceCompat.getDrawable(it, R.drawable.ic_gain_loss) }
        // Apart from the color, the only difference from CopAmountBuilder is that this text has no
        // leading or trailing strings.
        span.setText(
            FormatUtils.getCurrencySymbol(data.currency?.name) + " " +
                    String.format(
                        hhk.g_2.a(22215),
                        data.gainLosses?.toDouble()
                    ).replace(
                        hhk.g_2.a(22216),
                        hhk.g_2.a(22217)
                    )
        )
    }
}
