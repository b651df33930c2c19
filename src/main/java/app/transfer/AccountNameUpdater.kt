/*
 * Runnable that puts the transaction's account name into the banner's inputSix field, or the
 * sourceName given at construction when the name is null. It then applies the active background
 * and text color; requireContext throws if the fragment is detached when it runs.
 */
package app.transfer

import app.R
import com.garvanix.android.models.TransactionDetail

class AccountNameUpdater(
    private val fragment: FundTransferFragment,
    private val transactionDetail: TransactionDetail,
    private val sourceName: String
) : Runnable {
    override fun run() {
        val binding = fragment.binding
        val accountNameText = binding.bannerCarousel.inputSix
        var accountName = transactionDetail.data.accountName
        if (accountName == null) {
            accountName = sourceName
        }
        accountNameText.setText(accountName)
        binding.bannerCarousel.inputSix.setBackgroundResource(R.drawable.bg_round_rect_account)
        binding.bannerCarousel.inputSix.setTextColor(fragment.requireContext().getColor(R.color.inputTextColorActive))
    }
}
