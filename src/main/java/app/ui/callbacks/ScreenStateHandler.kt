/*
 * Turns each state value from a screen into an action on that screen, with the integer kind fixed
 * at construction picking the branch and the types the target and value are cast to. Depending on
 * kind, it submits a new password, routes an MFA transaction, swaps buttons for a progress bar,
 * saves a selected biller, closes the change-password screen with a toast, opens the settlement
 * result dialog, or shows an error dialog with a retry. A kind outside 0 to 5 uses the last
 * branch, which expects a PayBillsViaQRActivity and a String.
 */
package app.ui.callbacks

import android.app.Activity
import app.activation.flow.BillPayMfaDialogFragment
import app.auth.ErrorDialogManager.showErrorDialogWithDefaults
import app.login.ActivityCallback
import app.mfa.settlement.SettlementChallengeDialog
import app.settlement.SettlementSuccessDialogFragment
import app.settlement.ui.ActionRunner
import app.settlement.ui.SettlementAccountFragment
import app.settlement.ui.ValidationViewUpdater
import app.ui4.ToastFactory
import app.util.setVisibleOrInvisible
import com.garvanix.android.models.Biller
import com.garvanix.android.models.MFATransactionalV2
import com.garvanix.android.ui.change_password.NominateChangePasswordActivity
import com.garvanix.android.ui.pay_via_qr.initial.pay_bills.PayBillsViaQRActivity
import com.garvanix.android.ui.reset_password.NominateNewPasswordActivity
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class ScreenStateHandler(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?): Unit {
        when (kind) {
            0 -> {

                @Suppress("UNCHECKED_CAST")
                run {
                    (target as NominateNewPasswordActivity).submitNewPassword()
                    return@invoke Unit
                }
            }

            1 -> {

                @Suppress("UNCHECKED_CAST")
                run {
                    (target as BillPayMfaDialogFragment).handleTransactionType(value as MFATransactionalV2)
                    return@invoke Unit
                }
            }

            2 -> {

                @Suppress("UNCHECKED_CAST")
                run {
                    // A null value returns without touching any view. true shows the progress bar
                    // and hides both buttons, and false does the reverse.
                    val isProcessing = (value as Boolean?) ?: return@invoke Unit

                    val self = target as SettlementChallengeDialog
                    self.binding.progressBar.setVisibleOrInvisible(isProcessing)
                    self.binding.primaryButton.setVisibleOrInvisible(!isProcessing)
                    self.binding.secondaryButton.setVisibleOrInvisible(!isProcessing)
                    return@invoke Unit
                }
            }

            3 -> {

                @Suppress("UNCHECKED_CAST")
                run {
                    (target as PayBillsFragmentV2).apply {
                        savedBiller = value as Biller
                        // The biller is always stored, but saved through the view model only when
                        // no pull-to-refresh is running; a null billerId is sent as 0.
                        if (!binding.refreshLayout.isRefreshing) {
                            viewModel.saveBiller((value as Biller).billerId?.toInt() ?: 0)
                        }
                    }
                    return@invoke Unit
                }
            }

            4 -> {

                @Suppress("UNCHECKED_CAST")
                run {
                    val res = value as String

                    target as NominateChangePasswordActivity
                    ToastFactory.makeToast(target, res).show()
                    // The result is set before finish so the calling screen receives RESULT_OK
                    // when this activity closes.
                    target.setResult(Activity.RESULT_OK)
                    target.finish()
                    return@invoke Unit
                }
            }

            5 -> {

                @Suppress("UNCHECKED_CAST")
                run {
                    val msg = value as String

                    target as SettlementAccountFragment

                    val tncAgreed = target.tncAgreed

                    val updater = ValidationViewUpdater(target)
                    // hasError is always true here, hasOutstanding mirrors whether the terms were
                    // agreed, and the updater wrapping the fragment receives the dialog's events.
                    // Using the child fragment manager ties the dialog to the fragment's
                    // lifecycle.
                    SettlementSuccessDialogFragment().apply {
                        message = msg
                        hasError = true
                        hasOutstanding = tncAgreed
                        listener = updater
                        show(target.childFragmentManager, tag)
                    }
                    return@invoke Unit
                }
            }

            else -> {

                val res = value as String

                val activity = target as PayBillsViaQRActivity
                // The default and retry actions are both built with kind 1 and wrap the same
                // activity, so either button acts back on this screen.
                showErrorDialogWithDefaults(
                    message = res,
                    defaultAction = ActivityCallback(activity, 1),
                    retryAction = ActionRunner(activity, 1)
                )
            }
        }
    }
}
