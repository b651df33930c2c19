/*
 * Puts the transaction's account name, or the given default when that name is null, into the
 * carousel's inputSix field and gives that field the disabled background and text color.
 */
package app.transfer

import com.garvanix.android.R
import com.garvanix.android.models.TransactionDetail

/** Binds account name to the carousel and sets disabled button styling. */
class AccountNameBinder(
    private val fragment: FundTransferFragment,
    private val detail: TransactionDetail,
    private val defaultAccountName: String
) : Runnable {
    override fun run() {
        with(fragment.binding) {
            bannerCarousel.inputSix.setText(detail.data.accountName ?: defaultAccountName)
            bannerCarousel.inputSix.setBackgroundResource(R.drawable.button_background_disable)
            // requireContext throws if the fragment is not attached when this runs.
            bannerCarousel.inputSix.setTextColor(
                fragment.requireContext().getColor(R.color.colorButtonDisable)
            )
        }
    }
}
