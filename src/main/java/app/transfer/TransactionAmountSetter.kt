/*
 * Puts the transaction amount, or StringTable entry 35078 when it is null, into autoFormatInput at
 * 16sp. The detail background is applied to amountContainer rather than the input.
 */
package app.transfer

import android.util.TypedValue
import app.R
import com.garvanix.android.models.TransactionDetail
import hhk.StringTable

class TransactionAmountSetter(
    private val fragment: FundTransferFragment,
    private val transactionDetail: TransactionDetail
) : Runnable {
    override fun run() {
        val binding = fragment.binding
        val amountText = binding.bannerCarousel.autoFormatInput
        val transactionAmount = transactionDetail.data.amount ?: StringTable.get(35078)
        amountText.setText(transactionAmount)
        binding.bannerCarousel.autoFormatInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        binding.bannerCarousel.amountContainer.setBackgroundResource(R.drawable.bg_round_rect_detail)
    }
}
