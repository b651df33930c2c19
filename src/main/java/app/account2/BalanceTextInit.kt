/*
 * Styles a SpannableBuilder with the colorText colour, bold Lato font and a 14dp size converted to
 * pixels, then appends a balance line; requireContext means the fragment must be attached when
 * invoked.
 */
package app.account2

import androidx.core.content.res.ResourcesCompat
import app.session.AccountPrefs
import app.spans.SpannableBuilder
import app.util.dpToPx
import com.garvanix.android.R

class BalanceTextInit(
    private val fragment: MoreFragment,
    private val currencySymbol: String?
) : (SpannableBuilder) -> Unit {
    override fun invoke(spannable: SpannableBuilder) {
        spannable.run {
            color = fragment.requireContext().getColor(R.color.colorText)
            typeface = ResourcesCompat.getFont(fragment.requireContext(), R.font.lato_bold)
            size = 14f.dpToPx(fragment.resources)
            // A stored 250 with symbol $ yields 250 $ followed by a period; a missing entry reads
            // as 0.
            append(
                AccountPrefs.prefs.getInt(
                    hhk.g_2.a(26814),
                    0
                ).toString() + " " + currencySymbol + '.'
            )
        }
    }
}
