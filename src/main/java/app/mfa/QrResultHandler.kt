/*
 * Handles three one-argument callbacks, picked by caseIndex. Case 0 builds a styled message in a
 * SpannableBuilder from several pieces: a leading segment, the device text from ResultHandler case
 * 0, a semibold label, the dialog's transactionDetails in regular teal, and a closing semibold
 * segment. Case 1 takes a QR payment failure message in the OTP dialog. It then redirects to the
 * dashboard, marks the PIN as wrong, opens the failure screen, or falls back to an error dialog.
 * Every other case shows the message as a toast and closes the transaction details screen.
 */
package app.mfa

import android.content.Intent
import android.os.Bundle
import app.callbacks3.NavigationAction
import app.di.component.LinearAnimatorFactory as SpanSegmentChainer
import app.di.component.LinearAnimatorProvider as SpanSegmentStarter
import app.auth.ErrorDialogManager as ErrorDialogs
import app.otp.OtpDialogFragment
import app.res.ResourceCompat as FontLoader
import app.spans.SpanBuilderKt as SpanBlocks
import app.spans.SpannableBuilder
import app.strings.StringTable
import app.ui4.ToastFactory as Toasts
import app.util.isNetworkAvailable
import app.util.StringUtils
import app.util.ViewUtils
import com.garvanix.android.R
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.manage.ManageTransactionDetails
import com.garvanix.android.ui.pay_via_qr.failed.fund_transfer.FundTransferViaQRFailedActivity

class QrResultHandler(val owner: Any?, val caseIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // Segments go into p1 in the order written below. Only startSegment and endSegment
                // are appended directly; the middle pieces go in through appendBlock and chain.
                p1 as SpannableBuilder
                val startSegment = SpanSegmentStarter.wrapChecked(p1, StringTable.get(16450), p1)
                startSegment.text = StringTable.get(16451)
                startSegment.applyStyle()
                p1.append(startSegment)
                // ResultHandler case 0 supplies the device manufacturer and model text, styled
                // there, as the second piece of this message.
                SpanBlocks.appendBlock(p1, ResultHandler(owner as TransactionConfirmationDialog, 0))
                val labelSegment = SpannableBuilder(p1)
                // After the cast in the line above, owner is smart-cast to
                // TransactionConfirmationDialog, so no further casts are needed here.
                labelSegment.textColor = owner.requireContext().getColor(R.color.accent)
                labelSegment.typeface = FontLoader.load(owner.requireContext(), R.font.lato_semibold)
                labelSegment.text = StringTable.get(16452)
                // chain takes the finished label and gives back the next segment. The details
                // segment then sets its own color and font.
                val detailsSegment = SpanSegmentChainer.chain(labelSegment, p1, labelSegment, p1)
                detailsSegment.textColor = owner.requireContext().getColor(R.color.teal)
                detailsSegment.typeface = FontLoader.load(owner.requireContext(), R.font.lato_regular)
                detailsSegment.addText(owner.transactionDetails)
                val endSegment = SpanSegmentChainer.chain(detailsSegment, p1, detailsSegment, p1)
                endSegment.textColor = owner.requireContext().getColor(R.color.accent)
                endSegment.typeface = FontLoader.load(owner.requireContext(), R.font.lato_semibold)
                endSegment.text = StringTable.get(16453)
                endSegment.applyStyle()
                p1.append(endSegment)
            }
            1 -> {
                p1 as String
                val fragment = owner as OtpDialogFragment
                // A message skips the redirect branches and goes straight to the error dialog if
                // it equals one of these five strings after normalizing, or starts with one of
                // them. The equality test uses the normalized message, but the prefix test uses
                // the raw one.
                val excludedQrFailureMessages: List<String> = arrayListOf(StringTable.get(16442), StringTable.get(16440), StringTable.get(16441), StringTable.get(16443), StringTable.get(16444))
                // The network check runs last, so an offline device also ends up at the error
                // dialog below, whatever the message is.
                if (!excludedQrFailureMessages.contains(StringUtils.normalize(p1)) &&
                    !excludedQrFailureMessages.any { p1.startsWith(it) } &&
                    isNetworkAvailable(fragment.requireContext())
                ) {
                    // When isEnable is true, the failure message itself goes to the dashboard as
                    // preLoginToken, along with a fixed action string.
                    if (fragment.viewModel.isEnable) {
                        val intent = Intent(fragment.activity, DashboardActivity::class.java)
                        val extrasSpec = DashboardActivity.ExtrasSpec
                        val extras = intent.extras ?: Bundle()
                        // finally clears the spec's bundle whether or not a setter throws, and
                        // replaceExtras then attaches the filled bundle.
                        try {
                            extrasSpec.bundle = extras
                            extrasSpec.action = StringTable.get(16446)
                            extrasSpec.preLoginToken = p1
                        } finally {
                            extrasSpec.bundle = null
                        }
                        intent.replaceExtras(extras)
                        fragment.startActivity(intent)
                        // Each branch returns, so only one outcome happens for each message.
                        return
                    }
                    // A message that contains this string, ignoring case, is treated as a PIN
                    // error. The pin view is reset to a table string and restyled, and the message
                    // is shown in timerText instead of opening another screen.
                    if (StringUtils.containsIgnoreCase(p1, StringTable.get(16447))) {
                        fragment.binding.pinView.setText(StringTable.get(16449))
                        fragment.binding.pinView.setItemBackground(fragment.requireContext().getDrawable(R.drawable.search_edit_text))
                        fragment.binding.timerText.setText(p1)
                        ViewUtils.show(fragment.binding.timerText)
                        // This runs last, after both the pin view and the timer text have changed.
                        fragment.updateSubmitState()
                        return
                    }
                    // Any other message that passed the checks opens the QR failure screen with
                    // the fragment's paymentSummary and the raw message.
                    val intent = Intent(fragment.activity, FundTransferViaQRFailedActivity::class.java)
                    val extrasSpec = FundTransferViaQRFailedActivity.ExtraArgs
                    val extras = intent.extras ?: Bundle()
                    try {
                        extrasSpec.bundle = extras
                        extrasSpec.paymentSummaryArg = fragment.paymentSummary
                        extrasSpec.messageArg = p1
                    } finally {
                        extrasSpec.bundle = null
                    }
                    intent.replaceExtras(extras)
                    fragment.startActivity(intent)
                    return
                }
                // Reached for excluded messages or when offline; NavigationAction case 1 on the
                // fragment is the dialog's default action.
                ErrorDialogs.showErrorDialog(message = p1, defaultAction = NavigationAction(fragment, 1))
            }
            else -> {
                // Any caseIndex other than 0 or 1 lands here, and the toast is shown before the
                // activity is finished.
                val message = p1 as String
                val activity = owner as ManageTransactionDetails
                Toasts.make(activity, message).show()
                activity.finish()
            }
        }
    }
}
