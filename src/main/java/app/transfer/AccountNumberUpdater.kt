/*
 * Shows the transaction's account number in maskedInput through FormatUtils.maskAllButLast4. When
 * the number is null, StringTable entry 35095 is masked instead. The field is then styled at 16sp
 * with the active background and color, read from the fragment at run time, so the fragment must
 * still be attached.
 */
package app.transfer

import android.util.TypedValue
import app.R
import com.garvanix.android.models.TransactionDetail
import app.auth.FormatUtils
import hhk.StringTable

class AccountNumberUpdater(
    private val fragment: FundTransferFragment,
    private val transactionDetail: TransactionDetail
) : Runnable {
    override fun run() {
        val binding = fragment.binding
        val accountNumber = transactionDetail.data.accountNumber
        val maskedNumber = FormatUtils.maskAllButLast4(
            accountNumber ?: StringTable.get(35095)
        )
        with(binding.bannerCarousel) {
            maskedInput.setText(maskedNumber)
            maskedInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            maskedInput.setBackgroundResource(R.drawable.bg_round_rect_account)
            maskedInput.setTextColor(
                fragment.requireContext().getColor(R.color.inputTextColorActive)
            )
        }
    }
}
