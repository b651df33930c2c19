/*
 * Runs one of five actions chosen by kind, casting target and, where used, the argument to the
 * types that branch expects. Three branches style a SpannableBuilder. One shows an error dialog
 * whose two actions wrap the same TransactionDetailFragment. One opens UITFAgreement3Activity with
 * the fragment's clientData. Only the two constructor values persist between calls.
 */
package app.callbacks

import android.content.Intent
import android.os.Bundle
import app.auth.ErrorDialogManager
import com.garvanix.android.R
import com.garvanix.android.ui.pay_via_qr.initial.fund_transfer.FundTransferViaQRActivity
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.ClientSuitabilityFragment
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.UITFAgreement3Activity
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.injection.activity.ResultCallback
import app.callbacks.ActionInvoker as BindingContainer
import app.injection.activity.TransactionDetailFragment
import app.transfer.FundTransferFragment
import app.util.dpToPx
import app.util.trimmedText

/**
 * Callback shared by several screens; [kind] selects the action performed on [target].
 */
class ClientDetailsHandler(
    val target: Any,
    val kind: Int
) : (Any) -> Unit {
    /**
     * Each cast uses as, so a target or argument of the wrong type for the chosen kind throws
     * ClassCastException. Any kind outside 0 to 3 runs the else branch. Kind 2 ignores p1.
     */
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val builder = p1 as SpannableBuilder
                val fragment = target as MfaConfirmDialogFragment
                builder.color = fragment.requireContext().getColor(R.color.black)
                builder.font = ResourceCompat.getFont(fragment.requireContext(), R.font.archivo_bold)
                builder.append("${fragment.refNoBackup} ")
            }

            1 -> {
                val message = p1 as String
                val fragment = target as TransactionDetailFragment
                // Both actions are built around the same fragment and differ only in the numbers 0
                // and 1 passed with it.
                ErrorDialogManager.showErrorDialog(
                    message = message,
                    defaultAction = ResultCallback(fragment, 0),
                    retryAction = BindingContainer(fragment, 1)
                )
            }

            2 -> {
                val fragment = target as ClientSuitabilityFragment
                val intent = Intent(fragment.activity, UITFAgreement3Activity::class.java)
                val args = UITFAgreement3Activity.Extras
                // A newly built Intent has no extras, so getExtras returns null and a fresh Bundle
                // is filled instead.
                val extras = intent.extras ?: Bundle()
                // The extras bundle is only bound to the args while they are written.
                try {
                    args.currentBundle = extras
                    args.clientData = fragment.clientData
                } finally {
                    // Clearing in finally keeps the shared Extras object from holding this bundle,
                    // even if writing clientData throws.
                    args.currentBundle = null
                }
                // This must run after the writes, because replaceExtras copies the bundle's
                // current contents into the intent.
                intent.replaceExtras(extras)
                fragment.startActivity(intent)
            }

            3 -> {
                val builder = p1 as SpannableBuilder
                val fragment = target as FundTransferFragment
                builder.color = fragment.requireContext().getColor(R.color.black)
                builder.font = ResourceCompat.getFont(fragment.requireContext(), R.font.archivo_bold)
                val binding = fragment.binding
                // Unlike kind 0, the trimmed fee text is assigned as the whole text rather than
                // appended.
                val fee = binding.bannerCarousel.model.feeInput.trimmedText()
                builder.text = fee
            }

            else -> {
                val builder = p1 as SpannableBuilder
                val activity = target as FundTransferViaQRActivity
                builder.color = activity.getColor(R.color.black7)
                builder.font = ResourceCompat.getFont(activity, R.font.archivo_bold)
                val resources = activity.resources
                builder.textSize = dpToPx(14f, resources)
                // When sendingModeData or its fee is null, the default value is printed after the
                // prefix.
                val fee = activity.sendingModeData?.fee ?: FundTransferViaQRActivity.DEFAULT_VALUE
                // A fee of 25.00 appends the prefix, then 25.00, then one trailing space.
                builder.append("${hhk.g_2.a(24822)}$fee ")
            }
        }
    }
}
