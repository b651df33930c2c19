/*
 * Dispatches result-side callbacks by kind to the screen or fragment held in target, and every
 * branch returns Unit. Two kinds write text through the SpannableBuilder passed as p1. One kind
 * forwards the enrollment client data to the second agreement screen. One turns a device transfer
 * check response into a dialog or a timed exit, and the last picks the selfie step by signature
 * name. Which type p1 must have depends on kind, and target must be the type its kind casts to.
 */
package app.handlers

import app.accountform.SelfieStepFragment
import app.ui.callbacks2.ActivityActionHandler
import android.content.Intent
import android.os.Bundle
import com.garvanix.android.R
import com.garvanix.android.models.CheckObveTraResponse
import com.garvanix.android.ui.fund_transfer.FundTransferConfirmActivity
import com.garvanix.android.ui.mobile_account_application.file_upload.ESignatureActivity
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentActivity
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.UITFAgreement1Activity
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.UITFAgreement2Activity
import app.ui5.AdvertiseFragment
import app.ui5.NavigationAction as TransferAction
import app.res.ResourceCompat
import app.di.component.GlobalMessageDialog
import agreement.AgreementActionCallback as PromptAction
import app.spans.SpannableBuilder
import app.spans.appendBlock
import strings.StringTable
import app.util.toUpperCase2 as toButtonLabel

class ResultDispatchHandler(
    val target: Any,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Kinds 0 and 3 ignore p1; kinds 1 and 2 need a SpannableBuilder and kind 4 a
     * CheckObveTraResponse.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                (target as MfaChallengeDialogFragment).startBiometricAuth()
                return Unit
            }
            1 -> {
                val builder = p1 as SpannableBuilder
                val activity = target as FundTransferConfirmActivity
                builder.color = activity.getColor(R.color.purpleText)
                builder.typeface = ResourceCompat.getFont(activity, R.font.cera_bold)
                // The trailing space keeps the frequency value apart from whatever is appended
                // next; a value of "Monthly" is appended as "Monthly ".
                builder.append("${activity.summary.frequencyValue} ")
                return Unit
            }
            2 -> {
                val builder = p1 as SpannableBuilder
                // The block's content comes from a kind-1 ActivityActionHandler bound to the
                // investment screen.
                builder.appendBlock(ActivityActionHandler(target as DirectInvestmentActivity, 1))
                return Unit
            }
            3 -> {
                val activity = target as UITFAgreement1Activity
                val intent = Intent(activity, UITFAgreement2Activity::class.java)
                val holder = UITFAgreement2Activity.ClientDataHolder
                // The fresh intent has no extras, so the holder writes the client data into an
                // empty Bundle.
                val extras = intent.extras ?: Bundle()
                // The holder writes into the bundle only while it is attached.
                try {
                    holder.bundle = extras
                    holder.clientData = activity.clientData
                } finally {
                    // Detaching in finally keeps the shared holder from keeping this bundle when
                    // the write throws.
                    holder.bundle = null
                }
                intent.replaceExtras(extras)
                activity.startActivity(intent)
                return Unit
            }
            4 -> {
                val response = p1 as CheckObveTraResponse
                val fragment = target as AdvertiseFragment
                // status is compared with two table strings in turn; a status matching neither
                // leads to exitAfterTimeout.
                when (response.status) {
                    // This status gets a two-button dialog. The no label comes first, then
                    // PromptAction kind 1, then the yes label, and both labels pass through
                    // toButtonLabel.
                    StringTable.get(0x5348) -> {
                        val dialog = GlobalMessageDialog.newInstance(
                            StringTable.get(0x534a),
                            fragment.getString(R.string.device_transfer_hint_already_exist),
                            response.message,
                            fragment.getString(R.string.label_no).toButtonLabel(),
                            PromptAction(fragment, 1),
                            fragment.getString(R.string.yes).toButtonLabel()
                        )
                        // dialog.tag is still null here because the dialog has not been added, so
                        // it is shown without a tag.
                        dialog.show(fragment.parentFragmentManager, dialog.tag)
                    }
                    // This status gets a single OK button bound to TransferAction kind 0.
                    StringTable.get(0x534b) -> {
                        val dialog = GlobalMessageDialog.newInstance(
                            StringTable.get(0x534c),
                            fragment.getString(R.string.active_session),
                            response.message,
                            fragment.getString(R.string.ok).toButtonLabel(),
                            TransferAction(fragment, 0)
                        )
                        dialog.show(fragment.parentFragmentManager, dialog.tag)
                    }
                    else -> {
                        fragment.exitAfterTimeout()
                    }
                }
                return Unit
            }
            else -> {
                val activity = target as ESignatureActivity
                // Only two signature names lead anywhere, and any other name leaves the screen
                // unchanged. The two branches differ only in the source string given to the step.
                when (activity.signatureName) {
                    StringTable.get(0x5345) -> {
                        // validationData must already be set, or !! throws NullPointerException
                        // before the step is created.
                        val validationData = activity.validationData!!
                        val step = SelfieStepFragment()
                        step.validationData = validationData
                        step.source = StringTable.get(0x5345)
                        activity.showFragment(step)
                    }
                    StringTable.get(0x5346) -> {
                        val validationData = activity.validationData!!
                        val step = SelfieStepFragment()
                        step.validationData = validationData
                        step.source = StringTable.get(0x5346)
                        activity.showFragment(step)
                    }
                }
                return Unit
            }
        }
    }
}
