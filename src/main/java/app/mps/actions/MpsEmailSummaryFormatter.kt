/*
 * Fills a SpannableBuilder with an MPS email account summary, chosen by index. Index 0 casts first
 * to MPSData and second to MPSFragment. It writes a label, the email account's currency name and
 * its spaced account number, then sets bold light red. Any other index casts first to
 * PayBillsFragmentV2 and second to String, sets bold dark gray, and appends the string plus a
 * space.
 */
package app.mps.actions

import androidx.core.content.res.ResourcesCompat
import app.spans.SpannableBuilder
import app.strings.StringTable
import app.util.StringUtils
import com.garvanix.android.R
import com.garvanix.android.models.MPSData
import com.garvanix.android.ui.mps.MPSFragment
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class MpsEmailSummaryFormatter(val index: Int,
                               val first: Any,
                               val second: Any) : (SpannableBuilder) -> Unit {
    override fun invoke(spannable: SpannableBuilder) {
        when (index) {
            0 -> with(spannable) {
                val data = first as MPSData
                append(
                    StringBuilder(StringTable.get(26071))
                        .append (data.email?.accounts?.formatCurrency?.name).append (' ')
                        .append (data.email?.accounts?.accountNumber?.let {
                            StringUtils.formatWithSpaces(it)
                        })
                        .toString()
                )
                val fragment = second as MPSFragment
                color = fragment.requireContext().getColor(R.color.lightRed)
                typeface = ResourcesCompat.getFont(fragment.requireContext(), R.font.montserrat_bold)
            }
            else -> with(spannable) {
                val fragment = first as PayBillsFragmentV2
                color = fragment.requireContext().getColor(R.color.darkGrayColor)
                typeface = ResourcesCompat.getFont(fragment.requireContext(), R.font.montserrat_bold)
                append((second as String) + " ")
            }
        }
    }


}
