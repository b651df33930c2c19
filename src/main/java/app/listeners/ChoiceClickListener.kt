package app.listeners

import android.view.View
import app.application.ObveTraOtpFragment
import app.util.setVisibleOrGone

/**
 * This uses the same dispatch as SwitchClickListener. Any index other than 0 runs OTP validation
 * on a ObveTraOtpFragment. (Kind 1, the identity-capture SDK's proof of address selection click
 * that the shrinker merged in here, is left to the library: no app code makes it.)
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
            else -> { (target as ObveTraOtpFragment).validateOtp() }
        }
    }
}
