/*
 * Runs one of four callbacks chosen by kind, casting target and the argument to the types that
 * branch expects. Kind 0 starts an intent from the OTP sheet and then dismisses the dialog it was
 * given. Kind 1 leaves the risk disclosure screen for either the waiver result activity or a
 * direct investment fragment. Kind 2 appends an assessment block to a spannable builder, and any
 * other kind hands a string to the delete dialog's listener.
 */
package app.qr.sheets

import android.content.Intent
import android.os.Bundle
import app.banking.sheets.DeleteFavoriteDialog
import com.afollestad.materialdialogs.MaterialDialog as BottomSheetDialog2
import app.mfa3.AssessmentResultLambda
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.strings.string
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentFragment
import com.garvanix.android.ui.uitf.direct_investment.agreements.SpecificRiskDisclosureStatementActivity
import com.garvanix.android.ui.uitf.direct_investment.agreements.UITFWaiverSuitabilityResultActivity
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.RiskProfileSuccessActivity

/**
 * Kind fixes what target and the argument must be, so a mismatched pair fails with
 * ClassCastException at that branch's cast, not at construction.
 */
class ActionLambda(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
            val p1 = p1 as BottomSheetDialog2
            val intent =
                android.content.Intent(string(38366)).apply {
                    data = android.net.Uri.parse(string(38367))
                }
            (target as OtpDialogFragment).startActivity(intent)
            p1.dismiss()
        }
            1 -> {
            val activity = target as SpecificRiskDisclosureStatementActivity
            if (!activity.productProfileData.isWaiver) {
                val intent = Intent(activity, UITFWaiverSuitabilityResultActivity::class.java)
                val args = UITFWaiverSuitabilityResultActivity.UITFWaiverArgs
                // A freshly built intent has no extras, so a new bundle is created here.
                val extras = intent.extras ?: Bundle()
                // The arguments object writes its properties into the bundle attached to it
                try {
                    args.attach(extras)
                    args.productProfileData = activity.productProfileData
                    args.title = activity.url
                    args.subtitle = string(38364)
                } finally {
                    // Detaching in finally, even when a setter throws, stops the shared arguments
                    // object from writing into this bundle later.
                    args.attach(null)
                }
                intent.replaceExtras(extras)
                activity.startActivity(intent)
            } else {
                val f = activity.productProfileData
                activity.showFragment(
                    DirectInvestmentFragment().apply { productDetails = f }
                )
            }
        }
            2 -> {
            (p1 as SpannableBuilder).appendBlock(AssessmentResultLambda(target as RiskProfileSuccessActivity, 3))
        }
            else -> {
            val p1 = p1 as String
            val activity = target as DeleteFavoriteDialog
            // With no listener set, the dialog is still dismissed.
            activity.listener?.onResult(p1)
            activity.dismiss()
        }
        }
    }
}
