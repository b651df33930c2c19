/*
 * Applies a callback value to one of five targets picked by mode, casting both target and value to
 * what that mode expects. Modes 0 to 2 drive the transfer, direct-investment and agreement
 * screens. Mode 3 treats the target as a plain string and builds styled text from it. Any other
 * mode toggles the loading views on the ID capture screen.
 */
package app.ui.callbacks2

import com.garvanix.android.models.EnrollClientDetailsData
import com.garvanix.android.models.InvestmentProfileData
import com.garvanix.android.ui.fund_transfer.FundTransferConfirmActivity
import com.garvanix.android.ui.mobile_account_application.file_upload.MAACaptureBackIDActivity
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentActivity
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.UITFAgreement2Activity
import app.ui.callbacks5.UitfFragment as EnrollmentResultFragment
import app.util.appContext
import app.util.ViewUtils.setVisible
import app.res.ResourceCompat as FontLoader
import app.di.component.DecelerateAnimatorProvider as ColorResolver
import payment.PaymentReceiptDialog
import app.spans.SpannableBuilder
import strings.StringTable

class UiUpdateHandler(
    private val target: Any,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {

        when (mode) {

            /* 0 — FundTransferConfirmActivity: show the receipt for the reference number */
            0 -> {
                val refNo = value as String
                val confirmActivity = target as FundTransferConfirmActivity

                val summary = confirmActivity.summary
                summary.refNo = refNo

                val dialog = PaymentReceiptDialog()
                dialog.paymentSummary = summary
                dialog.show(confirmActivity.supportFragmentManager, dialog.tag)
            }

            /* 1 — DirectInvestmentActivity */
            1 -> {
                val data = value as InvestmentProfileData

                (target as DirectInvestmentActivity).showRiskProfile(data)
            }

            /* 2 — UITFAgreement2Activity */
            2 -> {
                // The enrollment data is only type-checked here; the result fragment is created
                // without it.
                value as EnrollClientDetailsData

                val fragment = EnrollmentResultFragment()
                fragment.hasDashboardNav = true

                (target as UITFAgreement2Activity).supportFragmentManager.beginTransaction()
                    .add(2131429318, fragment, null)
                    .addToBackStack(null)
                    .commit()
            }

            /* 3 — styled text built from the target string */
            3 -> {
                val builder = value as SpannableBuilder

                builder.color = ColorResolver.colorOf(builder, StringTable.decode(17107), 2131100078)
                builder.typeface = FontLoader.load(appContext(), 2131296271)
                // The decoded suffix is appended to the target, so in this mode the target must be
                // a String.
                builder.appendStyledText((target as String) + StringTable.decode(17108))
            }

            /* 4 — MAACaptureBackIDActivity: toggle button and progress while loading */
            else -> {
                // A null loading state leaves both views as they are.
                val loading = value as Boolean?

                if (loading != null) {

                    val captureActivity = target as MAACaptureBackIDActivity

                    // The button and the progress bar are always set to opposite states: true
                    // hides the button and shows the progress bar.
                    setVisible(captureActivity.binding.captureButton, !loading)

                    setVisible(captureActivity.binding.progressBar, loading)
                }
            }
        }
    }
}
