/*
 * Runs one of three no-argument actions on the screen object passed as target, chosen by kind, and
 * each action leads to another screen or to a permission request. Each branch casts target to the
 * type it expects, so a target of the wrong type for its kind fails with ClassCastException only
 * when invoke runs. Kind 0 opens ZenlaVanActivity from the fund-transfer success screen, kind 1
 * swaps a dialog for a permission check, and any other kind opens the dashboard or onboarding
 * based on a stored flag.
 */
package app.ui.callbacks2

import android.content.Intent
import android.os.Bundle
import app.auth.PermissionGrantListener
import app.cop.PermissionErrorListener
import app.session.AccountPrefs
import app.strings.StringDecoder
import app.ui.callbacks4.OtpDialogFragment
import app.ui.callbacks4.ShowDialogAction
import com.karumi.dexter.Dexter
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.fund_transfer.FundTransferSuccessActivity
import com.garvanix.android.ui.mobile_account_application.product.ProductTypeFragment
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import com.garvanix.android.ui.transaction_share.ZenlaVanActivity

/**
 * Implements Function0 so an instance can be passed wherever a no-argument Kotlin lambda is
 * expected, for example as a dialog's positive action in SpannableDispatcher.
 */
class NavigationActionDispatcher(
    val target: Any,
    // Selects which callback body runs.
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val receiptCardView = target as FundTransferSuccessActivity
                val intent = Intent(receiptCardView, ZenlaVanActivity::class.java)
                val companion2 = ZenlaVanActivity.ExtraArgs
                // A freshly built Intent has no extras yet, so getExtras returns null and the
                // fallback supplies an empty Bundle to fill.
                val extras = intent.getExtras()
                val bundle: Bundle = extras ?: Bundle()
                // The extras are written through the companion only while it is bound to the bundle.
                try {
                    // Binding the companion first makes every property set below land in this
                    // bundle. The finally block unbinds it even when the summary check throws, so
                    // no later write through the companion reaches this bundle.
                    companion2.attach(bundle)
                    companion2.transactionType = StringDecoder.decryptStringByJNI(19135)
                    val paymentSummary = receiptCardView.summary
                    // A missing summary aborts with UninitializedPropertyAccessException before
                    // any activity starts, and the unbind in finally still runs.
                    if (paymentSummary == null) {
                        throw UninitializedPropertyAccessException(StringDecoder.decryptStringByJNI(19136))
                    }
                    companion2.paymentSummary = paymentSummary
                } finally {
                    companion2.attach(null)
                }
                // The bundle was filled separately from the intent, so without replaceExtras the
                // values written above would not travel with it.
                intent.replaceExtras(bundle)
                receiptCardView.startActivity(intent)
            }
            1 -> {
                val otpDialogFragment = target as OtpDialogFragment
                // Throws if the branch dialog was never assigned; otherwise the dialog is
                // dismissed before the permission request is shown.
                val bottomSheetDialogFragment = otpDialogFragment.branchDialog
                if (bottomSheetDialogFragment == null) {
                    throw UninitializedPropertyAccessException(StringDecoder.decryptStringByJNI(19134))
                }
                bottomSheetDialogFragment.dismiss()
                val requireContext = otpDialogFragment.requireContext()
                val showDialogAction = ShowDialogAction(otpDialogFragment)
                val arrayList = arrayListOf(*arrayOf(
                    StringDecoder.decryptStringByJNI(19133)
                ))
                // Dexter checks the single permission held in the list, and both listeners get the
                // fragment's context. onSameThread delivers listener callbacks on the thread that
                // called check rather than on the main thread.
                Dexter.withContext(requireContext)
                    .withPermissions(arrayList)
                    .withListener(PermissionGrantListener(showDialogAction, requireContext))
                    .withErrorListener(PermissionErrorListener(requireContext))
                    .onSameThread()
                    .check()
            }
            else -> {
                // A null global prefs handle throws instead of falling back to a default route.
                val accountPrefs = AccountPrefs.prefs
                if (accountPrefs == null) {
                    throw UninitializedPropertyAccessException(StringDecoder.decryptStringByJNI(19131))
                }
                // A missing key reads as false, which routes to onboarding rather than the
                // dashboard.
                val isRegistered = accountPrefs.getBoolean(StringDecoder.decryptStringByJNI(19130), false)
                val productTypeFragment = target as ProductTypeFragment
                if (isRegistered) {
                    productTypeFragment.startActivity(
                        Intent(
                            productTypeFragment.getActivity(),
                            DashboardActivity::class.java
                        )
                    )
                } else {
                    productTypeFragment.startActivity(
                        Intent(
                            productTypeFragment.getActivity(),
                            OnBoardingActivity::class.java
                        )
                    )
                }
            }
        }
    }
}
