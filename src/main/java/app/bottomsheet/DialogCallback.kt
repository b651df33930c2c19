/*
 * Dispatches on _type for four screens: 0 reacts to a loading flag on the password sheet, 1
 * decides whether the UITF result screen confirms an agreement or goes back, 2 routes a cardless
 * withdrawal response to OTP entry or direct validation, and other values confirm and close a
 * scheduled transfer dialog. Unlike the other callbacks it accepts null data, and only the loading
 * branch checks for it.
 */
package app.bottomsheet

import android.view.View
import app.base.LoadingDialogs
import app.banking.sheets.ScheduledTransferDialog
import app.otp3.OtpDialogFragment
import app.ui.agreements.AgreementConfirmListener
import app.session.SessionPrefs
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalConfirmActivity
import com.garvanix.android.ui.uitf.direct_investment.agreements.UITFWaiverSuitabilityResultActivity
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.ConfirmInvestmentAgreementDialogFragment

class DialogCallback(
    val _parent: Any,
    val _type: Int
) : Function1<Any?, Unit> {
    
    override fun invoke(dataObj: Any?) {
        when (_type) {
            0 -> {
                // A null flag does nothing; any non-null value hides the sheet's view, and only
                // true also shows the loading dialog.
                val isLoading = dataObj as Boolean?
                if (isLoading != null) {
                    val dialog = _parent as PasswordDialogFragment
                    dialog.requireView().visibility = View.GONE
                    if (isLoading) {
                        LoadingDialogs.showDialog(dialog.requireContext())
                    }
                }
            }
            1 -> {
                val activity = _parent as UITFWaiverSuitabilityResultActivity
                // Read from session preferences on each call; false or unset takes the back-press
                // path.
                val shouldConfirm = SessionPrefs.prefs.getBoolean(hhk.g_2.a(15454), false)

                if (shouldConfirm) {
                    val confirmDialog = ConfirmInvestmentAgreementDialogFragment()
                    confirmDialog.listener = AgreementConfirmListener(activity)
                    confirmDialog.message = activity.confirmationMessage
                    confirmDialog.show(activity.getSupportFragmentManager(), confirmDialog.getTag())
                } else if (!shouldConfirm) {
                    activity.onBackPressed()
                }
            }
            2 -> {
                val refs = dataObj as GenericUserData
                val activity = _parent as CardlessWithdrawalConfirmActivity
                // Only an explicit true opens the OTP dialog; false or null validates directly
                // through the view model.
                if (refs.otpEnabled == true) {
                    val dialog = OtpDialogFragment.Factory.newInstance(
                        refs,
                        hhk.g_2.a(15449),
                        activity.summary,
                        "${activity.settingData.cwDisclaimerSuccess}"
                    )
                    dialog.show(activity.supportFragmentManager, dialog.tag)
                } else {
                    val viewModel = activity.viewModel
                    val fallback = hhk.g_2.a(15452)
                    // Both references share one fallback so the request never receives null.
                    val referenceNo = refs.referenceNo ?: fallback
                    val otpReference = refs.otpReference ?: fallback
                    viewModel.lastAction = hhk.g_2.a(15453)
                    viewModel.loading.value = true
                    viewModel.validateRequest(referenceNo, otpReference)
                }
            }
            else -> {
                val activity = _parent as ScheduledTransferDialog
                // listener is optional; with none set, the dialog still dismisses.
                activity.listener?.onConfirm()
                activity.dismiss()
            }
        }
    }
}
