/*
 * Puts the transaction amount, or StringTable entry 34683 when it is null, into autoFormatInput at
 * 16sp. The detail background is applied to amountContainer rather than the input.
 */
package app.transfer

import android.util.TypedValue
import app.R
import com.garvanix.android.models.TransactionDetail
import hhk.StringTable

class TransactionAmountUpdater(
    private val fragment: FundTransferFragment, private val transactionDetail: TransactionDetail
) : Runnable {
    override fun run() {
        val binding = fragment.binding
        val amountText = binding.bannerCarousel.autoFormatInput
        val transactionAmount = transactionDetail.data.amount
        amountText.setText(transactionAmount ?: (StringTable.get(34683)))
        binding.bannerCarousel.autoFormatInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
        binding.bannerCarousel.amountContainer.setBackgroundResource(R.drawable.bg_round_rect_detail)
    }
}
