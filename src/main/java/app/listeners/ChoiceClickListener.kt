package app.listeners

import android.view.View
import app.application.ObveTraOtpFragment
import app.util.setVisibleOrGone
import com.ixsafen.android.sdk.capture.ui.proofOfAddress.documentSelection.PoaDocumentSelectionFragment

/**
 * This uses the same dispatch as SwitchClickListener. Any index above 1 runs OTP validation on a
 * ObveTraOtpFragment.
 */
class ChoiceClickListener(private val target : Any, private val caseIndex: Int): View.OnClickListener {
    override fun onClick(view: View) {
        when(caseIndex) {
            // This shows the currency chooser and hides every layout and the button that
            // SwitchClickListener case 0 shows.
            0 ->{ with((target as BindingContainer.BindingHolder).binding) {
                dropdownImg.setVisibleOrGone(true)
                dropArrowUp.setVisibleOrGone(false)
                llChooseCurrency.setVisibleOrGone(true)
                layoutCash.setVisibleOrGone(false)
                layoutAccount.setVisibleOrGone(false)
                layoutSpend.setVisibleOrGone(false)
                layoutAmount.setVisibleOrGone(false)
                layoutFiatCurrency.setVisibleOrGone(false)
                layoutRedeemConfirm.setVisibleOrGone(false)
                layoutDetails.setVisibleOrGone(false)
                btnRedeem.setVisibleOrGone(false)
                btnRedeem.setVisibleOrGone(false)
            }}
            1 ->{ PoaDocumentSelectionFragment.j(target as PoaDocumentSelectionFragment,view) }
            else -> { (target as ObveTraOtpFragment).validateOtp() }
        }
    }
}
