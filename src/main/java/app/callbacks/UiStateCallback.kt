/*
 * Handles a value chosen by `kind`, casting `target` and `param` to the types each kind expects.
 * Kind 0 switches MfaConfirmDialogFragment between a loading state and its buttons. Kind 1
 * replaces DeviceDataDialog with an MfaActivationDialogFragment. Kind 2 navigates from
 * MAFDepositAgreementActivity by page title, and kind 3 caches a disclaimer's content on
 * RedemptionFragment2. Any other kind switches ObveTraOtpFragment between its verify controls and
 * a progress bar. A null Boolean is ignored in kind 0 and the default kind.
 */
package app.callbacks

import android.content.Intent
import app.application.ObveTraOtpFragment
import app.mfa3.DeviceDataDialog
import app.mfa3.MfaActivationDialogFragment
import app.mfa3.MfaResultHandler
import app.util.ViewUtils
import com.garvanix.android.models.DisclaimerData
import com.garvanix.android.models.MFA
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.maf.agreement.MAFDepositAgreementActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import com.garvanix.android.ui.uitf.redemption.RedemptionFragment2
import strings.StringTable

class UiStateCallback(
    val target: Any,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                // For example, show = true makes the progress bar visible and btnCancel and
                // btnConfirm invisible; false reverses all three.
                val show = param as Boolean?
                if (show != null) {
                    val fragment = target as MfaConfirmDialogFragment
                    val binding = fragment.binding
                    ViewUtils.setVisibleOrInvisible(binding.progressBar, show)
                    
                    val binding2 = fragment.binding
                    ViewUtils.setVisibleOrInvisible(binding2.btnCancel, !show)
                    
                    val binding3 = fragment.binding
                    ViewUtils.setVisibleOrInvisible(binding3.btnConfirm, !show)
                }
            }
            1 -> {
                val mfa = param as MFA
                val fragment = target as DeviceDataDialog
                // The new dialog receives the MFA data, a MfaResultHandler bound to this fragment
                // and the fragment's label before it is shown.
                val listener = MfaResultHandler(fragment)
                val countdownText = fragment.label
                val dialog = MfaActivationDialogFragment()
                dialog.mfa = mfa
                dialog.successListener = listener
                dialog.countdownText = countdownText
                // The dialog is shown through the old dialog's parent manager, not its child
                // manager, so dismissing the old dialog on the next line does not remove the new
                // one.
                dialog.show(fragment.parentFragmentManager, dialog.tag)
                fragment.dismiss()
            }
            2 -> {
                val activity = target as MAFDepositAgreementActivity
                // A title matching neither table string does nothing. In both matching cases the
                // activity starts the next screen without finishing itself.
                if (activity.pageTitle == StringTable.get(26190)) {
                    val intent = Intent(activity, OnBoardingActivity::class.java)
                    activity.startActivity(intent)
                } else if (activity.pageTitle == StringTable.get(26191)) {
                    val intent = Intent(activity, DashboardActivity::class.java)
                    activity.startActivity(intent)
                }
            }
            3 -> {
                val disclaimers = param as List<DisclaimerData>
                val fragment = target as RedemptionFragment2
                // The loop does not stop at the first match, so when several disclaimers share the
                // code, the last one's content wins. With no match, cachedNumber is left
                // unchanged.
                for (disclaimer in disclaimers) {
                    if (disclaimer.code == StringTable.get(26188)) {
                        fragment.cachedNumber = disclaimer.disclaimerContent
                    }
                }
            }
            else -> {
                // For example, isVerified = true makes the verify button and tvSuccessTxt2
                // invisible and the progress bar `pb` visible; false reverses them.
                val isVerified = param as Boolean?
                if (isVerified != null) {
                    val fragment = target as ObveTraOtpFragment
                    val binding = fragment.binding
                    ViewUtils.setVisibleOrInvisible(binding.btnMfaViewOtpInputVerify, !isVerified)
                    
                    val binding2 = fragment.binding
                    ViewUtils.setVisibleOrInvisible(binding2.tvSuccessTxt2, !isVerified)
                    
                    val binding3 = fragment.binding
                    ViewUtils.setVisibleOrInvisible(binding3.pb, isVerified)
                }
            }
        }
    }
}
