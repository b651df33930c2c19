/*
 * Dispatches a single-argument callback on kind, casting target to the screen that kind serves and
 * input to the value it expects. Kinds 0 to 5 serve the MFA confirm dialog, MFA activation, the
 * investment challenge text, pay-bills permissions, onboarding errors and the settlement-account
 * success screen, and every other kind starts the QR fund-transfer account load. A target or input
 * of the wrong type makes a cast throw ClassCastException, so whoever creates a handler must pair
 * kind, target and input as the branch expects.
 */
package app.callbacks

import app.billpay.ActivityActionRunner
import app.auth.ErrorDialogManager as ConfirmDialogManagerHolder
import app.auth.PermissionGrantListener
import app.cop.PermissionErrorListener
import app.dialog.listeners.InvestmentChallengeDialogFragment
import spantext.SpanTextHelper
import app.fundtransfer.qr.LoadAccountsSuspend
import app.mfa3.MfaActivationDialogFragment
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import com.karumi.dexter.Dexter
import com.garvanix.android.R
import com.garvanix.android.models.EnrollmentAccountsData
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import com.garvanix.android.ui.pay_via_qr.initial.fund_transfer.FundTransferViaQRActivity
import com.garvanix.android.ui.uitf.update_settlement_account.UpdateSettlementAccountConfirmActivity
import com.garvanix.android.ui.uitf.update_settlement_account.UpdateSettlementAccountSuccessActivity
import com.garvanix.android.ui_v2.pay_bills.success.PayBillsSuccessActivityV2
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResultHandler(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(input: Any?) {
        when (kind) {
            // Input maps keys to lists of messages. One error dialog is shown per entry with the
            // list's first message, or with a fixed fallback string when the list is empty or
            // starts with null.
            0 -> {
                (input as HashMap<*, *>).forEach { (_, value) ->
                    (target as MfaConfirmDialogFragment)
                        .showErrorDialog((value as List<*>).firstOrNull() as String? ?: hhk.g_2.a(23375))
                }
            }
            1 -> {
                (target as MfaActivationDialogFragment).activateMfa()
            }

            // The passed builder is given the teal colour and a font resource before appendJoined
            // is called with it, locationText and a space.
            2 -> {
                val spannableBuilderEx = input as SpannableBuilder
                val bottomSheet = target as InvestmentChallengeDialogFragment
                spannableBuilderEx.color = bottomSheet.requireContext().getColor(R.color.teal_custom)
                spannableBuilderEx.typeface = ResourceCompat.getFont(
                    bottomSheet.requireContext(),
                    2131296271,
                )
                val sb = StringBuilder()
                SpanTextHelper.appendJoined(sb, bottomSheet.locationText, ' ', spannableBuilderEx)
            }
            3 -> {
                val activity = target as PayBillsSuccessActivityV2
                // Kind 1 of this package's NavigationAction: the pay-bills share screen.
                val action = NavigationAction(activity, 1)
                // Up to API 32 (S_V2), the two permissions are requested through Dexter and the
                // share action runs from PermissionGrantListener. On newer releases the action
                // runs at once, without a request.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    Dexter.withContext(activity)
                        .withPermissions(
                            arrayListOf(
                                hhk.g_2.a(23371),
                                hhk.g_2.a(23372)
                            )
                        )
                        .withListener(PermissionGrantListener(action, activity))
                        .withErrorListener(PermissionErrorListener(activity))
                        .onSameThread()
                        .check()
                } else {
                    action.invoke()
                }
            }
            4 -> {
                val activity = target as OnBoardingActivity
                // Shows input as the error message, with ActivityActionRunner kind 1 on this
                // activity as the dialog's default action.
                ConfirmDialogManagerHolder.showErrorDialog(
                    message = input as String,
                    defaultAction = ActivityActionRunner(activity, 1),
                )
            }
            5 -> {
                val activity = target as UpdateSettlementAccountConfirmActivity
                val response = input as EnrollmentAccountsData
                val intent = Intent(
                    activity,
                    UpdateSettlementAccountSuccessActivity::class.java,
                )
                val spec = UpdateSettlementAccountSuccessActivity.SummaryHolder
                val extras = intent.extras ?: Bundle()
                // Fields are set on SummaryHolder only while currentBundle points at extras. The
                // finally clears it even if an assignment throws, so the shared holder keeps no
                // reference to this bundle.
                try {
                    spec.currentBundle = extras
                    spec.summary = response
                } finally {
                    spec.currentBundle = null
                }
                // extras must be written back: intent.extras is null on a fresh Intent, so the new
                // Bundle would otherwise never reach the intent.
                intent.replaceExtras(extras)
                activity.startActivity(intent)
            }
            else -> {
                val fragment = target as FundTransferViaQRActivity
                // False input does nothing. True sets defaultErrorCode and loading on the view model
                // before the account load is launched in its scope.
                if (input as Boolean) {
                    val viewModel = fragment.viewModel
                    viewModel.defaultErrorCode = hhk.g_2.a(23368)
                    viewModel.loading.value = true
                    viewModel.viewModelScope.launch(
                        block = { LoadAccountsSuspend(viewModel).execute() }
                    )
                }
            }
        }
    }
}
