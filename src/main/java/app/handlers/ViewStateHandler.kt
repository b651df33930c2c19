/*
 * Applies view and text updates, chosen by kind, to the target each instance is bound to. p1
 * carries the input for each kind: a SpannableBuilder for the two text kinds, a View for the
 * forwarding kind and a nullable Boolean for the signature progress kind. The other kinds ignore
 * p1. The enrollment kind reads a session preference to choose between a confirmation dialog and
 * going back.
 */
package app.handlers

import android.view.View
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.garvanix.android.R
import com.garvanix.android.ui.fund_transfer.FundTransferConfirmActivity
import com.garvanix.android.ui.mobile_account_application.file_upload.ESignatureActivity
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentActivity
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.Agreement1ConfirmListener
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.ConfirmAgreementDialogFragment
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.UITFAgreement1Activity
import app.session.SessionPrefs
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.spans.appendImage
import strings.StringTable
import app.ui.UiUpdateAction
import app.util.createScaledDrawable
import app.util.dpToPx
import app.util.getAppContext
import app.util.setVisibleOrInvisible

class ViewStateHandler(
    val target: Any,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val frag = target as MfaChallengeDialogFragment
                // The challenge dialog receives CONCERN as its transaction response.
                frag.handleTransactionResponse(TransactionResponse.CONCERN)
                return Unit
            }
            1 -> {
                val builder = p1 as SpannableBuilder
                val context = getAppContext()
                val activity = target as FundTransferConfirmActivity
                // The image is scaled to the pixel sizes dpToPx gives for 70 and 15 dp, using the
                // activity's resources; the first value is the width and the second the height.
                val assetSize = (dpToPx(70f, activity.resources) to dpToPx(15f, activity.resources))
                builder.appendImage(
                    createScaledDrawable(
                        context,
                        R.drawable.signature,
                        assetSize.first,
                        assetSize.second
                    )
                )
                return Unit
            }
            2 -> {
                val view = p1 as View
                (target as (View) -> Unit).invoke(view)
                return Unit
            }
            3 -> {
                val builder = p1 as SpannableBuilder
                // The appended block's content comes from a kind-1 UiUpdateAction bound to the
                // investment screen.
                builder.appendBlock(UiUpdateAction(target as DirectInvestmentActivity, 1))
                return Unit
            }
            4 -> {
                val activity = target as UITFAgreement1Activity
                // When the key is absent the flag reads false, and the user goes straight back
                // with no dialog.
                if (SessionPrefs.preferences.getBoolean(StringTable.get(0x511c), false)) {
                    // If clientData or its disagree text is null, the table's fallback string
                    // becomes the dialog message.
                    val iDisagreeService = activity.clientData?.disagreeOnlineServices
                        ?: StringTable.get(0x511d)
                    val listener = Agreement1ConfirmListener(activity)
                    val fragment = ConfirmAgreementDialogFragment()
                    fragment.listener = listener
                    fragment.message = iDisagreeService
                    // The dialog fragment's tag is null before it is shown, so it is added without
                    // a tag.
                    fragment.show(activity.supportFragmentManager, fragment.tag)
                } else {
                    activity.onBackPressed()
                }
                return Unit
            }
            else -> {
                // A null p1 returns at once and leaves both views as they are.
                val signatureShown = p1 as Boolean? ?: return Unit
                (target as ESignatureActivity).binding.apply {
                    // The button gets the negation of the flag the progress bar gets, so the two
                    // are never set to the same state.
                    positiveButton.setVisibleOrInvisible(!signatureShown)
                    progressBar.setVisibleOrInvisible(signatureShown)
                }
                return Unit
            }
        }
    }
}
