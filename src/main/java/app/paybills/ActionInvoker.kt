/*
 * Routes one callback signature to four screens. kind picks the branch, and target and arg are
 * cast to the types that branch expects, so a mismatched pairing fails with ClassCastException
 * when invoked. Kind 0 only checks that the argument is a String. Kind 1 replaces an enrollment
 * dialog with an OTP dialog, kind 2 shows an error dialog for a scheduled-transfer list, and any
 * other kind may open the payment OTP dialog on the confirm activity.
 */
package app.paybills

import app.auth.ErrorDialogManager
import app.banking2.DeferredActionRunner
import app.billers.dialogs.OtpDialogFragment
import app.otp3.OtpDialogFragment as PaymentOtpDialogFragment
import app.dialogs2.EnrollCopDialogFragment
import app.strings.StringTable
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.ui.manage.ScheduledTransferListFragment
import com.garvanix.android.ui.pay_bills.PayBillsConfirmActivity

/**
 * kind is fixed at construction; every value other than 0, 1 and 2 falls to the payment OTP
 * branch.
 */
class ActionInvoker(private val target: Any, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // The callback takes a String and does nothing with it
                arg as String
            }

            1 -> {
                // Show the OTP dialog for the activation code, then close this dialog
                val data = arg as BraleFenCodeData
                val ecdf = target as EnrollCopDialogFragment
                // The OTP dialog's isUpdateMobile flag is true whenever copFallback has at least
                // one character.
                val isUpdateMobile = ecdf.copFallback.isNotEmpty()
                val maskedNumber = ecdf.maskedNumber

                val otpFragment = OtpDialogFragment()
                otpFragment.activationCodeData = data
                otpFragment.isUpdateMobile = isUpdateMobile
                otpFragment.coDepositorName = StringTable.get(28503)
                otpFragment.isCopDeposit = true
                otpFragment.copNumber = maskedNumber
                otpFragment.show(ecdf.parentFragmentManager, otpFragment.tag)
                // Dismissed only after show, while parentFragmentManager is still reachable
                // through this fragment.
                ecdf.dismiss()
            }

            2 -> {
                // Show the message in an error dialog
                val s = arg as String
                ErrorDialogManager.showErrorDialogWithDefaults(
                    null, s, null, DeferredActionRunner(target as ScheduledTransferListFragment, 1), 0x05)
            }

            else -> {
                val data = arg as GenericUserData
                val activity = target as PayBillsConfirmActivity
                // otpEnabled may be null; only an explicit true opens the dialog, so null and
                // false both do nothing.
                val otpEnabled = data.otpEnabled == true
                if (otpEnabled) {
                    val summary = activity.summary
                    val factory = PaymentOtpDialogFragment.newInstance(data, StringTable.get(28498), summary)
                    // Stored on the activity before showing, so the activity holds a reference to
                    // the open dialog.
                    activity.paymentHelper = factory
                    val fm = activity.supportFragmentManager
                    val key = activity.paymentHelper?.tag
                    factory.show(fm, key)
                }
            }
        }
    }
}
