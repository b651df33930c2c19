/*
 * Dispatches a single-argument callback on kind, casting target and input for each branch. Kinds 0
 * to 6 confirm an MFA transaction, pass an activation result on, toggle a loading state, report a
 * pay-bills message, choose between force update and onboarding, open a confirmation dialog, and
 * dismiss a delete dialog. Any other kind fills the QR transfer screen's texts from a list of
 * sending modes.
 */
package app.callbacks

import com.garvanix.android.extensions.toBean
import app.banking.sheets.DeleteBankingServiceDialog
import app.dialog.listeners.InvestmentChallengeDialogFragment
import app.text.HtmlFormatter
import app.mfa3.NavigationFunction
import app.mfa3.MfaActivationDialogFragment
import app.spans.SpannableBuilder
import app.spans.appendSpan
import app.spans.buildSpan
import com.google.android.play.core.appupdate.AppUpdateInfo as StatusEvent
import app.ui.common.ConfirmationDialog
import app.ui.enrollment.OpenDirectInvestmentListener
import app.ui4.ToastFactory
import app.util.buildDisclaimerHtml
import app.util.setShownOrHidden as setShown
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.garvanix.android.models.SendingModeData
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import com.garvanix.android.ui.pay_via_qr.initial.fund_transfer.FundTransferViaQRActivity
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.RiskProfileSuccessActivity
import com.garvanix.android.ui_v2.pay_bills.success.PayBillsSuccessActivityV2

class ViewHandler(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                (target as MfaConfirmDialogFragment).sendTransactionResponse(TransactionResponse.CONFIRM)
            }
            1 -> {
                (target as MfaActivationDialogFragment).handleActivationResult(input as String)
            }

            2 -> {
                // A null input returns with no change. True shows the progress bar and hides both
                // buttons, and false does the reverse.
                val show = input as Boolean? ?: return
                val fragment = target as InvestmentChallengeDialogFragment
                fragment.binding.progressBar.setShown(show)
                fragment.binding.primaryButton.setShown(!show)
                fragment.binding.secondaryButton.setShown(!show)
            }

            3 -> {
                val activity = target as PayBillsSuccessActivityV2
                // Shows input as a toast and then clears the view model's loading flag, so the
                // screen leaves its loading state once the message is shown.
                ToastFactory.create(activity, input as String).show()
                activity.viewModel().isLoading.value = false
            }
            4 -> {
                val activity = target as OnBoardingActivity
                val code = (input as StatusEvent?)?.updateAvailability()
                // Only availability 2 (update available) shows the force-update sheet. A null
                // event or any other status goes on to the onboarding fragment.
                if (code == null || code != 2)
                    activity.showOnBoardingFragment()
                else
                    activity.showForceUpdateDialog()
            }
            5 -> {
                val activity = target as RiskProfileSuccessActivity
                val button = OpenDirectInvestmentListener(activity)
                val dialog = ConfirmationDialog()
                dialog.listener = button
                // The dialog has not been added yet, so its tag is still null when passed to show,
                // and it is shown without a tag.
                dialog.show(activity.supportFragmentManager, dialog.tag)
            }
            6 -> {
                (target as DeleteBankingServiceDialog)
                    .dismiss()
            }
            else -> {
                val fragment = target as FundTransferViaQRActivity
                // Keeps the first sending mode whose code equals a fixed value. If none matches,
                // sendingModeData becomes null, and the disclaimer below is built from null.
                fragment.sendingModeData = (input as List<SendingModeData>).firstOrNull {
                    it.code == hhk.g_2.a(25728)
                }
                // The header is built from two spans, each made by a kind 4 handler on this
                // activity, appended after the default style.
                val spannableBuilder = SpannableBuilder(null).also { builder ->
                    builder.applyStyle(SpannableBuilder.DEFAULT_STYLE)
                    builder.appendSpan(RiskProfileHandler(fragment, 4))
                    builder.appendSpan(ClientDetailsHandler(fragment, 4))
                    builder.build()
                }
                fragment.binding.headerText.text = spannableBuilder

                // The formatted disclaimer is tried first. If building it or parsing the text into
                // a bean throws, the raw disclaimer text is rendered as HTML instead.
                try {
                    fragment.binding.disclaimerText.text = HtmlFormatter.fromHtml(
                        buildDisclaimerHtml(
                            fragment.sendingModeData?.p2mDisclaimerConfirmation,
                            fragment.sendingModeData?.p2mDisclaimerConfirmation?.toBean(),
                        )
                    )
                } catch (e: Exception) {
                    fragment.binding.disclaimerText.text =
                        HtmlFormatter.fromHtml(fragment.sendingModeData?.p2mDisclaimerConfirmation)
                }

                fragment.binding.footerText.text = buildSpan(NavigationFunction(fragment, 5))
            }
        }
    }
}
