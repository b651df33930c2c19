/*
 * Kind 0 appends the device's manufacturer and model in the status_completed color and regular
 * font for a TransferConfirmFragment. Any other kind starts InvestmentSuccessActivity from a
 * RedemptionConfirmActivity with the given ProductSummary placed in its extras.
 */
package app.dalrivo

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import com.garvanix.android.R
import com.garvanix.android.models.ProductSummary
import com.garvanix.android.ui.uitf.direct_investment.InvestmentSuccessActivity
import com.garvanix.android.ui.uitf.redemption.RedemptionConfirmActivity
import app.spans.SpannableBuilder
import app.util.StringUtils

class ScreenCallback(
    private val target: Any,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(arg0: Any) {
        when (kind) {
            0 -> {
                val parent = arg0 as SpannableBuilder

                val fragment = this.target as TransferConfirmFragment

                parent.color = fragment.requireContext().getColor(R.color.status_completed)

                val typeface = ResourcesCompat.getFont(fragment.requireContext(), R.font.font_regular)

                parent.typeface = typeface

                val manufacturer = StringUtils.toTitleCase(Build.MANUFACTURER)

                val model = Build.MODEL

                // The trailing space keeps this text apart from whatever is appended next, such as
                // the red bold text that ResultCallback kind 0 adds right after this block.
                parent.appendStyledText(manufacturer + " " + StringUtils.toUpperCase2(model) + " ")
            }
            else -> {
                val summary = arg0 as ProductSummary

                val activity = this.target as RedemptionConfirmActivity

                val intent = Intent(activity, InvestmentSuccessActivity::class.java)

                val summaryHolder = InvestmentSuccessActivity.SummaryHolder

                val extras = intent.getExtras() ?: Bundle()

                // The summary is written through the holder while currentBundle points at extras.
                // The finally block clears currentBundle even if the write throws.
                try {
                    summaryHolder.currentBundle = extras

                    summaryHolder.summary = summary
                }
                finally {
                    summaryHolder.currentBundle = null
                }

                intent.replaceExtras(extras)

                // Unlike NavigationCallback, this branch does not finish the confirm activity, so
                // it stays on the back stack.
                activity.startActivity(intent)
            }
        }
    }
}
