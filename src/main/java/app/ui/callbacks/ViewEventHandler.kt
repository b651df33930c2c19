/*
 * Single-argument callback that routes an incoming value to one screen, selected by the kind fixed
 * at construction. Each branch casts target, and the value where used, to the type it expects, so
 * a wrong pairing throws ClassCastException. The branches cover back navigation, storing an MFA
 * transaction, toggling a loading header, opening the KYC step, and acting on terms. They also
 * show a branch-selection error dialog and style a spannable label.
 */
package app.ui.callbacks

import android.content.Intent
import android.os.Bundle
import app.accountform.BranchSelectFragment
import app.auth.mfa.NavigationAction as AuthNavigationAction
import app.cardless.mfa.CardlessMfaDialogFragment
import app.di.component.GlobalMessageDialog
import app.component.fragment.KycFragment
import app.productflow.ProductUpgradeFragment
import app.session.AccountPrefs
import app.session.SessionPrefs
import app.spans.SpannableBuilder
import app.strings.StringPool.get
import app.util.dpToPx
import app.util.setVisibleOrGone
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.garvanix.android.R
import com.garvanix.android.ui.mobile_account_application.TermsActivityV2
import com.garvanix.android.ui.mobile_account_application.deposit_agreement.DepositAgreementActivity
import com.garvanix.android.ui.pay_via_qr.initial.pay_bills.PayBillsViaQRActivity
import com.garvanix.android.ui.reset_password.ResetPasswordActivity
import com.garvanix.android.ui.signup.SignUpActivity
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class ViewEventHandler(
    val target: Any?,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // This pooled screen name is compared with the origin in kind 3 and passed on as
        // fromScreen in kinds 3 and 4.
        val sourceScreen = get(10166)
        when (kind) {
            0 -> {
                val activity = target as ResetPasswordActivity
                activity.onBackPressed()
            }
            1 -> {
                val tx = value as Transaction
                val fragment = target as CardlessMfaDialogFragment
                fragment.transaction = tx
                fragment.updateLocationText()
                fragment.showActionButtons()
            }
            2 -> {
                // A null value is ignored. Otherwise the loading indicator and submit button are
                // shown exclusively; e.g. true shows the indicator and hides the button.
                val isLoading = value as Boolean?
                if (isLoading != null) {
                    val fragment = target as PayBillsFragmentV2
                    fragment.binding.header.loadingIndicator.setVisibleOrGone(isLoading)
                    fragment.binding.header.submitButton.setVisibleOrGone(!isLoading)
                }
            }
            3 -> {
                val fragment = target as ProductUpgradeFragment
                System.out.println(get(10177) + fragment.isBackNavigation)
                val otherScreen = get(10178)
                // A KYC fragment carrying the same validation data is added only when origin
                // equals one of two pooled names. meetingMode mirrors isBackNavigation, and
                // fromScreen mirrors the matched origin. Any other origin adds nothing, and the !!
                // throws if validation data is null for a matching origin.
                if (fragment.isBackNavigation) {
                    if (fragment.origin == sourceScreen) {
                        val vd = fragment.validationData!!
                        val kf = KycFragment()
                        kf.validationData = vd
                        kf.fromScreen = sourceScreen
                        kf.meetingMode = true
                        fragment.addFragment(kf)
                    } else if (fragment.origin == otherScreen) {
                        val vd = fragment.validationData!!
                        val kf = KycFragment()
                        kf.validationData = vd
                        kf.fromScreen = otherScreen
                        kf.meetingMode = true
                        fragment.addFragment(kf)
                    }
                } else if (fragment.origin == sourceScreen) {
                    val vd = fragment.validationData!!
                    val kf = KycFragment()
                    kf.validationData = vd
                    kf.fromScreen = sourceScreen
                    kf.meetingMode = false
                    fragment.addFragment(kf)
                } else if (fragment.origin == otherScreen) {
                    val vd = fragment.validationData!!
                    val kf = KycFragment()
                    kf.validationData = vd
                    kf.fromScreen = otherScreen
                    kf.meetingMode = false
                    fragment.addFragment(kf)
                }
            }
            4 -> {
                val activity = target as TermsActivityV2
                val key = get(10174)
                val proceedDirectly = SessionPrefs.sessionPrefs.getBoolean(key, false)
                // Precedence: a true session flag (missing reads as false) accepts the terms at
                // once; otherwise updated terms open the deposit agreement. Failing both, the user
                // goes to sign-up and this activity finishes.
                if (proceedDirectly) {
                    activity.viewModel.agreeToTnc()
                } else if (activity.updatedTerms) {
                    val intent = Intent(activity, DepositAgreementActivity::class.java)
                    val args = DepositAgreementActivity.DepositAgreementArgs
                    // A newly built intent has no extras, so a new Bundle is filled and written
                    // back with replaceExtras.
                    val extras = intent.extras ?: Bundle()
                    // The args object writes into whichever bundle is current.
                    try {
                        args.currentBundle = extras
                        args.validationData = activity.validationData
                        args.fromScreen = sourceScreen
                    } finally {
                        // Clearing currentBundle in finally stops the shared args object from
                        // holding this bundle after the writes, even if one of them throws.
                        args.currentBundle = null
                    }
                    intent.replaceExtras(extras)
                    AccountPrefs.accountPrefs.getString(get(10175), get(10176))
                    activity.startActivity(intent)
                } else {
                    activity.startActivity(Intent(activity, SignUpActivity::class.java))
                    activity.finish()
                }
            }
            5 -> {
                val message = value as String
                val fragment = target as BranchSelectFragment
                // Loading is switched on in every case. The error dialog appears only when the
                // view model's error code equals a pooled code, and its OK button runs the auth
                // navigation action with kind 2.
                fragment.setLoading(true)
                val errorCode = fragment.viewModel.errorCode
                if (errorCode == get(10172)) {
                    val dialog = GlobalMessageDialog.newInstance(
                        header = fragment.getString(R.string.header_error_toast),
                        content = message,
                        positiveText = fragment.getString(R.string.label_ok_capital),
                        positiveAction = AuthNavigationAction(fragment, 2)
                    )
                    dialog.show(fragment.parentFragmentManager, dialog.tag)
                }
            }
            else -> {
                // Fallback for any other kind: styles the builder with black, the regular font and
                // 14 dp converted to pixels, then sets the pooled text.
                val builder = value as SpannableBuilder
                val activity = target as PayBillsViaQRActivity
                builder.color = activity.getColor(R.color.black)
                builder.font = androidx.core.content.res.ResourcesCompat.getFont(activity, R.font.publicsanspnbregular)
                builder.textSize = dpToPx(14f, activity.resources)
                builder.text = get(10170)
            }
        }
    }
}
