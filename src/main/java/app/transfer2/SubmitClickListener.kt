/*
 * On submit, hides the keyboard, resets every edit field to 16 sp and clears its focus, and moves
 * focus to focusView. It then runs TransferValidationLambda in the view model's scope.
 */
package app.transfer2

import android.util.TypedValue
import android.view.View
import androidx.lifecycle.viewModelScope
import com.garvanix.android.ui.pay_via_qr.initial.pay_bills.PayBillsViaQRActivity
import app.util.hideKeyboard
import app.util.trimmedText
import kotlinx.coroutines.launch

internal class SubmitClickListener(val activity: PayBillsViaQRActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        hideKeyboard(activity)

        activity.editTextViews.forEach {
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            it.clearFocus()
        }
        activity.binding.focusView.requestFocus()

        // These values are read on the click thread before the launch, so the reference text is
        // the value at the moment of the tap.
        val viewModel = activity.viewModel
        val account = activity.selectedAccount
        val sendingMode = activity.sendingModeData
        val reference = activity.binding.referenceText.trimmedText()
        val edits = activity.editTextViews

        viewModel.viewModelScope.launch {
            TransferValidationLambda(viewModel, account, sendingMode, reference, edits).validate()
        }
    }
}
