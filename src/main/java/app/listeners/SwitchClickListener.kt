package app.listeners

import androidx.fragment.app.FragmentManager
import android.util.TypedValue
import android.view.View
import app.application.ObveTraOtpFragment
import app.util.StringTable
import app.util.hideKeyboard
import app.util.setVisibleOrGone
import com.garvanix.android.ui.pay_via_qr.initial.fund_transfer.FundTransferViaQRActivity

/**
 * caseIndex picks both the target type and the action. Index 1 and any index above 2 expect a
 * FundTransferViaQRActivity. (Kind 1, the identity-capture SDK's proof of address selection click
 * that the shrinker merged in here, is left to the library: no app code makes it.)
 */
class SwitchClickListener(private val target : Any, private val caseIndex: Int): View.OnClickListener {
    override fun onClick(view: View) {
        when(caseIndex) {
            // This expands the redeem form: the exact reverse of ChoiceClickListener case 0.
            0 ->{ with((target as BindingContainer.BindingHolder).binding) {
                dropArrowUp.setVisibleOrGone(true)
                dropdownImg.setVisibleOrGone(false)
                llChooseCurrency.setVisibleOrGone(false)
                layoutCash.setVisibleOrGone(true)
                layoutAccount.setVisibleOrGone(true)
                layoutSpend.setVisibleOrGone(true)
                layoutAmount.setVisibleOrGone(true)
                layoutFiatCurrency.setVisibleOrGone(true)
                layoutRedeemConfirm.setVisibleOrGone(true)
                layoutDetails.setVisibleOrGone(true)
                btnRedeem.setVisibleOrGone(true)
            }}
            2 -> { (target as ObveTraOtpFragment).parentFragmentManager.popBackStack(StringTable[19980].toString(), FragmentManager.POP_BACK_STACK_INCLUSIVE)  }
           else -> {
               hideKeyboard((target as FundTransferViaQRActivity))
               // Each field is reset to 16sp and loses focus before validation runs.
               target.editTextFields.forEach { editText ->
                   editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                   editText.clearFocus()
               }
               // Focus moves to the container so no single field keeps it.
               target.binding.llFourDigits.requestFocus()
               // With a null transactionDetail, toString passes the text "null" rather than null.
               target.viewModel.validateTransferSuspend(target.account, target.sendingModeData, target.transactionDetail?.accountName.toString(), target.transactionDetail?.accountNumber.toString(), target.editTextFields
               )}
        }
    }
}
