/*
 * Packs four unrelated callbacks into one Function1, and each call picks one by kind: two branches
 * style a SpannableBuilder, one dismisses a delete-favorite dialog, and the last shows an error
 * dialog. The target and the argument are both cast to the types the chosen branch expects, so a
 * mismatched pair throws ClassCastException.
 */
package app.ui.enrollment

import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.RiskProfileSuccessActivity
import com.garvanix.android.ui_v2.manage.saved_payees.add.ManageSavedPayeesAddActivityV2
import app.auth.ErrorDialogManager
import app.billpay.MultiActionHandler
import app.res.ResourceCompat
import app.banking.sheets.ActionCallback
import app.banking.sheets.DeleteFavoriteDialog
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.transfer.FundTransferFragment
import app.util.inputText

// kind selects which callback this instance stands for
class ActionFunction(private val target: Any, private val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                val builder = obj as SpannableBuilder
                // The builder is handed to appendBlock together with a MultiActionHandler of kind
                // 1 that is bound to the activity.
                appendBlock(builder, MultiActionHandler(target as RiskProfileSuccessActivity, 1))
            }
            1 -> {
                val builder = obj as SpannableBuilder
                val fragment = target as FundTransferFragment
                builder.color = fragment.requireContext().getColor(2131100078)
                builder.font = ResourceCompat.loadFont(fragment.requireContext(), 2131296271)
                val binding = fragment.binding.bannerCarousel.inputField
                // The builder gets the input field's text as it is at the time of the call.
                builder.text = inputText(binding)
            }
            2 -> {
                // The cast only checks that the argument is Unit. The value itself is not used.
                obj as Unit
                (target as DeleteFavoriteDialog).dismiss()
            }
            else -> {
                // Every kind other than 0, 1 or 2 lands here and expects a String, which becomes
                // the error dialog's second argument.
                val tag = obj as String
                ErrorDialogManager.showErrorDialogWithDefaults(null, tag, null, ActionCallback(target as ManageSavedPayeesAddActivityV2, 1), 5)
            }
        }
    }
}
