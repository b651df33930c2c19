/*
 * Handles a one-argument callback chosen by kind, casting both target and argument to the types
 * that branch expects. Kind 0 moves the pay bills screen on to confirmation and ignores the
 * argument. Kind 1 recolours a label on the risk profile screen and sets bold looked-up text on
 * the passed SpannableBuilder. Any other value shows the argument as an error message.
 */
package app.billpay

import androidx.core.content.res.ResourcesCompat
import app.banking.sheets.GenericUserDataDialog
import app.banking.sheets.ReferenceNumberCallback
import app.auth.ErrorDialogManager
import app.spans.SpannableBuilder
import app.util.getAppContext
import com.garvanix.android.R
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.RiskProfileSuccessActivity
import com.garvanix.android.ui_v2.pay_bills.confirm.PayBillsConfirmActivityV2

class MultiActionHandler(
    val target: Any,
    val kind: Int
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> (target as PayBillsConfirmActivityV2).proceedToConfirm()
            1 -> {
                val builder = p1 as SpannableBuilder
                val activity = (target as RiskProfileSuccessActivity)
                activity.binding.labelSix.setTextColor(getAppContext().getColor(R.color.alertTitleTextColor))
                builder.apply {
                    font = ResourcesCompat.getFont(activity, R.font.lato_bold)
                    text = StringLookup.StringTable.get(21100)
                }
            }
            else -> {
                val message = p1 as String
                (target as GenericUserDataDialog)
                // The dialog's default action is a ReferenceNumberCallback built from the same
                // GenericUserDataDialog.
                ErrorDialogManager.showErrorDialog(
                    message = message,
                    defaultAction = ReferenceNumberCallback(target)
                )
            }
        }
    }

}
