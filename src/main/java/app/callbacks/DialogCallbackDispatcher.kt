/*
 * Routes callbacks to their targets as a one-argument function, with the action chosen by an
 * integer kind fixed at construction. Each branch casts the target and argument, and a mismatch
 * throws ClassCastException. The branches cover the MFA transaction handoff, styling a device-name
 * span, toggling the shared loading dialog for two screens, submitting a settlement update with or
 * without OTP, and a preference-driven choice on the suitability screen. Every call returns Unit.
 */
package app.callbacks

import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import app.dialog.listeners.InvestmentChallengeDialogFragment as DeviceActivationFragment
import app.base.LoadingDialogs
import app.otp3.OtpDialogFragment
import app.res.ResourceCompat
import app.session.AccountPrefs
import app.spans.SpannableBuilder
import app.strings.StringLookup
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.MFATransactional
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import com.garvanix.android.ui.uitf.update_settlement_account.UpdateSettlementAccountConfirmActivity
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.ClientSuitabilityFragment
import com.garvanix.android.ui_v2.pay_bills.success.PayBillsSuccessActivityV2
import kotlinx.coroutines.launch
import app.util.StringUtils

/** Runs one of several callbacks on [target], selected by [kind]. */
class DialogCallbackDispatcher(val target: Any, val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val transactional = p1 as MFATransactional
                (target as MfaConfirmDialogFragment).handleTransactional(transactional)
            }
            1 -> {
                // Unlike the other dispatchers, this one sets colour and font before appending the
                // text.
                val builder = p1 as SpannableBuilder
                val fragment = target as DeviceActivationFragment
                builder.textColor = fragment.requireContext().getColor(2131100078)
                builder.font = ResourceCompat.getFont(fragment.requireContext(), 2131296271)
                val manufacturer = StringUtils.capitalizeFirst(Build.MANUFACTURER)
                // Appends the manufacturer, a space, the model passed through capitalizeWords, and
                // a trailing space.
                builder.appendText(manufacturer + " " + StringUtils.capitalizeWords(Build.MODEL) + " ")
            }
            2 -> {
                // Kinds 2 and 3 run identical loading-dialog logic and differ only in the activity
                // the target is cast to. Neither changes scrolling.
                val isLoading = p1 as Boolean?
                if (isLoading != null) {
                    val activity = target as PayBillsSuccessActivityV2
                    if (isLoading) {
                        LoadingDialogs.showDialog(activity)
                    } else {
                        val dialog = LoadingDialogs.currentDialog
                        // Dismissal errors are swallowed, and the shared reference is cleared
                        // afterwards regardless.
                        if (dialog != null && dialog.isShowing) {
                            try {
                                LoadingDialogs.currentDialog?.dismiss()
                            } catch (e: Exception) {
                                // Failures while dismissing are ignored.
                            }
                            LoadingDialogs.currentDialog = null
                        }
                    }
                }
            }
            3 -> {
                val isLoading = p1 as Boolean?
                if (isLoading != null) {
                    val activity = target as OnBoardingActivity
                    if (isLoading) {
                        LoadingDialogs.showDialog(activity)
                    } else {
                        val dialog = LoadingDialogs.currentDialog
                        if (dialog != null && dialog.isShowing) {
                            try {
                                LoadingDialogs.currentDialog?.dismiss()
                            } catch (e: Exception) {
                                // Failures while dismissing are ignored.
                            }
                            LoadingDialogs.currentDialog = null
                        }
                    }
                }
            }
            4 -> {
                val data = p1 as GenericUserData
                val activity = target as UpdateSettlementAccountConfirmActivity
                // A null otpEnabled counts as false, which submits directly without OTP.
                if (data.otpEnabled ?: false) {
                    val mode = StringLookup.get(23297)
                    // The OTP dialog receives the user data, a looked-up string, null and the
                    // looked-up mode, in that order.
                    val dialog = OtpDialogFragment.newInstance(data, StringLookup.get(23298), null, mode)
                    dialog.show(activity.supportFragmentManager, dialog.tag)
                } else {
                    val viewModel = activity.viewModel
                    val fallback = StringLookup.get(23299)
                    // Both references fall back to the same looked-up string when null.
                    val referenceNo = data.referenceNo ?: fallback
                    val otpReference = data.otpReference ?: fallback
                    // The loading flag is set before launching, so the UI shows loading before
                    // submitUpdate starts.
                    viewModel.isLoading.value = true
                    viewModel.viewModelScope.launch {
                        viewModel.submitUpdate(referenceNo, otpReference)
                    }
                }
            }
            else -> {
                // The clicked View is only type-checked; its value is not used.
                p1 as View
                val fragment = target as ClientSuitabilityFragment
                // An absent pref key reads as false, which reports the CSA agreement flag (the
                // agreement screens' agreeTnc) instead of submitting the update by reference.
                if (AccountPrefs.prefs.getBoolean(StringLookup.get(23293), false)) {
                    fragment.viewModel.submitReference(fragment.refNo, StringLookup.get(23294))
                } else {
                    // The four integer arguments are passed exactly as written.
                    fragment.viewModel.agreeTnc(0, 0, 1, 0)
                }
            }
        }
        return Unit
    }
}
