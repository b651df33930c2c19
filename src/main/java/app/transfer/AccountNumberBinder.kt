/*
 * Shows the transaction's account number in the carousel's maskedInput field, masked by
 * maskAllButLast4. It then sets the field's text to 16 sp and gives it the disabled background and
 * text color.
 */
package app.transfer

import android.util.TypedValue
import com.garvanix.android.R
import com.garvanix.android.models.TransactionDetail
import app.auth.maskAllButLast4
import app.strings.StringTable

/** Binds the formatted account number to the carousel and sets disabled styling. */
class AccountNumberBinder(
    private val fragment: FundTransferFragment,
    private val detail: TransactionDetail
) : Runnable {
    override fun run() {
        with(fragment.binding) {
            // A null account number falls back to a StringTable entry, which is masked in the same
            // way.
            bannerCarousel.maskedInput.setText(
                (detail.data.accountNumber ?: StringTable.decode(36133)).maskAllButLast4()
            )
            bannerCarousel.maskedInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            bannerCarousel.maskedInput.setBackgroundResource(R.drawable.button_background_disable)
            bannerCarousel.maskedInput.setTextColor(
                fragment.requireContext().getColor(R.color.colorButtonDisable)
            )
        }
    }
}
