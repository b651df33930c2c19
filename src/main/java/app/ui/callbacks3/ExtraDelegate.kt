/*
 * Dispatches on kind for three fragments, casting each one for its branch. Kind 0 takes a message
 * for an OTP dialog and picks one outcome. A known message or offline state gets an error dialog
 * with a retry. Otherwise the login flow launches the dashboard, and a message containing a
 * looked-up phrase gets an in-place pin reset. Any other message opens
 * PayBillsViaQRFailedActivity. Kind 1 shows a password error, and any other kind checks runtime
 * permissions before starting the withdrawal action.
 */
package app.ui.callbacks3

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.auth.ErrorDialogManager
import app.auth.PermissionGrantListener
import app.bottomsheet.PasswordDialogFragment
import app.cop.PermissionErrorListener
import app.cardless.withdrawal.ShareTransactionFunction as GrantedAction
import app.util.StringUtils.containsIgnoreCase
import app.util.hideKeyboard
import app.util.isNetworkAvailable
import app.util.StringUtils.toLowerCase2
import app.util.ViewUtils
import com.karumi.dexter.Dexter
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.pay_via_qr.failed.pay_bills.PayBillsViaQRFailedActivity
import strings.StringLookup

class ExtraDelegate(
    private val kind: Int,
    private val fragment: Fragment,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val msg_ = value as String
                val otpDialog = fragment as OtpDialogFragment
                // The list of known messages is rebuilt on each call.
                val errorList = arrayListOf(StringLookup.get(10345), StringLookup.get(10343), StringLookup.get(10344), StringLookup.get(10346), StringLookup.get(10347))
                // A message counts as known by its toLowerCase2 form being in errorList, or by containing
                // any entry.
                val isKnown = toLowerCase2(msg_) in errorList ||
                    errorList.any { msg_.contains(it, false) }
                // Either a known message or no network sends the flow to the error dialog; the
                // message is acted on further only when both are false. The contains check passes
                // ignoreCase false, so it matches case exactly.
                val willFailed = isKnown || !isNetworkAvailable(otpDialog.requireContext());
                if (willFailed) {
                    // ExtrasReader retries by calling submit or resend on the OTP dialog,
                    // according to its request type.
                    ErrorDialogManager.showErrorDialogWithDefaults(
                        message = msg_,
                        defaultAction =
                            ExtrasReader(otpDialog),
                    )
                } else {
                    val isLogin = otpDialog.viewModel.isLoginFlow;
                    if (isLogin) {
                        Intent(
                            otpDialog.activity,
                            DashboardActivity::class.java,
                        ).also {
                            // A freshly built Intent has no extras, so this starts from a new
                            // Bundle.
                            val extras = it.extras ?: Bundle()
                            // The fields are assigned while currentBundle points at this bundle.
                            // The finally block resets it to null even if an assignment throws, so
                            // the shared instance keeps no reference to the bundle.
                            DashboardActivity.DashboardExtras.instance.apply {
                                try {
                                    currentBundle = extras
                                    this.action =
                                        StringLookup.get(10349)
                                    preLoginToken = msg_
                                } finally {
                                    currentBundle = null
                                }
                            }
                            // The filled bundle becomes the intent's extras before the activity
                            // starts.
                            it.replaceExtras(extras)
                            otpDialog.startActivity(it)
                        }
                    } else if (
                        containsIgnoreCase(
                            msg_,
                            StringLookup.get(10350),
                        )
                    ) {
                        // Same reset as kind 0 in BindingContainer, except that the timer text
                        // shows the message itself.
                        val pinView = otpDialog.binding.pinView
                        pinView.setText(StringLookup.get(10352))
                        val pinView2 = otpDialog.binding.pinView
                        pinView2.setItemBackground(
                            otpDialog.requireContext().getDrawable(
                                com.garvanix.android.R.drawable.text_pin_design,
                            ),
                        )
                        otpDialog.binding.timerText
                            .text = msg_
                        ViewUtils.show(otpDialog.binding.timerText)
                        otpDialog.updateSubmitButton()
                    } else {
                        Intent(
                            otpDialog.activity,
                            PayBillsViaQRFailedActivity::class.java,
                        ).also {
                            // Same bundle pattern as the dashboard branch, carrying the dialog's
                            // payment summary and the message as remarks.
                            val extras = it.extras ?: Bundle()
                            PayBillsViaQRFailedActivity.holder.apply {
                                try {
                                    currentBundle = extras
                                    paymentSummary = otpDialog.paymentSummary
                                    remarks = msg_
                                } finally {
                                    currentBundle = null
                                }
                            }
                            it.replaceExtras(extras)
                            otpDialog.startActivity(it)
                        }
                    }
                }
            }
            1 -> {
                val fragment = fragment as PasswordDialogFragment
                // The keyboard is hidden before the error is shown, and biometric availability is
                // checked last.
                fragment.hideKeyboard()
                fragment.showPasswordError()
                fragment.checkBiometricAvailability()
            }
            else -> {
                val withdrawalFragment = fragment as CardlessWithdrawalFragment
                val context = withdrawalFragment.requireContext()
                val onGranted = GrantedAction(withdrawalFragment)
                // On API 32 and below, the two looked-up permissions are requested through Dexter,
                // with onGranted handed to PermissionGrantListener. onSameThread delivers the
                // callbacks on the calling thread.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    val permissions =
                        arrayListOf(
                            StringLookup.get(10339),
                            StringLookup.get(10340),
                        )
                    Dexter
                        .withContext(context)
                        .withPermissions(permissions)
                        .withListener(PermissionGrantListener(onGranted, context))
                        .withErrorListener(PermissionErrorListener(context))
                        .onSameThread()
                        .check()
                } else {
                    // On newer versions no request is made and the action runs at once.
                    onGranted.invoke()
                }
            }
        }
    }
}
