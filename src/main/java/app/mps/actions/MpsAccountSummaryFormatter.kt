/*
 * Fills a SpannableBuilder with one of two account summary texts and styles it, chosen by index.
 * first and second are cast to the types that branch needs, so a mismatch throws
 * ClassCastException. Index 0 writes a label, the mobile account's currency name and its spaced
 * account number in bold light red. Any other index writes an edit text's trimmed content followed
 * by a table string in medium dark blue.
 */
package app.mps.actions

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import app.spans.SpannableBuilder
import app.strings.StringTable
import app.util.StringUtils
import app.util.trimmedText
import com.garvanix.android.R
import com.garvanix.android.models.MPSData
import com.garvanix.android.ui.mps.MPSFragment
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class MpsAccountSummaryFormatter(val index: Int,
                                 val first: Any,
                                 val second: Any) : (SpannableBuilder) -> Unit {
    override fun invoke(spannable: SpannableBuilder) {
        when (index) {
            0 -> with(spannable) {
                val data = first as MPSData
                append(
                    StringBuilder(StringTable.get(22977))
                        .append(data.mobile?.accounts?.formatCurrency?.name).append(' ')
                        .append(data.mobile?.accounts?.accountNumber?.let {
                            StringUtils.formatWithSpaces(it)
                        })
                        .toString()
                )
                val fragment = second as MPSFragment
                // In this branch the colour and typeface are set after the text is appended,
                // whereas the other branch sets them first.
                color = fragment.requireContext().getColor(R.color.lightRed)
                typeface = ResourcesCompat.getFont(fragment.requireContext(), R.font.montserrat_bold)
            }
            else -> with(spannable) {
                val fragment = first as PayBillsFragmentV2

                color = fragment.requireContext().getColor(R.color.darkBlueColor)
                typeface = ResourcesCompat.getFont(fragment.requireContext(), R.font.montserrat_medium)

                append((second as AppCompatEditText).trimmedText() + StringTable.get(22975))
            }
        }
    }


}
