/*
 * Runs one of four one-argument UI actions by id. These open the reset-password state drop-down,
 * dismiss the terms hold-on dialog, or hand p1 to the pay-bills biller list. Any other id shows
 * error dialogs on the enrollment dialog.
 */
package app.ui.callbacks

import app.auth.ErrorDialogManager
import app.dialogs2.ActionCallback
import app.dialogs2.EnrollCopDialogFragment
import com.garvanix.android.ui.reset_password.ResetPasswordActivity
import com.garvanix.android.ui.terms.TermsHoldOnDialogFragment
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2
import app.util.hideKeyboard

class DropDownActionFunction1(val view: Any, val id: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                val ref = view as ResetPasswordActivity
                if (!ref.binding.stateDropdown.isPopupShowing) {
                    hideKeyboard(ref)
                    val adapter = ref.signUpOptionAdapter
                    adapter.filter.filter(null)
                    ref.binding.stateDropdown.showDropDown()
                }
            }
            1 -> (view as TermsHoldOnDialogFragment).dismiss()
            2 -> (view as PayBillsFragmentV2).updateBillerList(p1 as List<Nothing>, true)
            else -> (view as EnrollCopDialogFragment).run {
                // p1 is read as a map whose values are each an iterable of messages. Every message
                // gets its own error dialog with ActionCallback id 0, so three messages give three
                // dialogs.
                for ((_, v) in p1 as HashMap<*, *>) {
                    for (msg in v as Iterable<String>) {
                        ErrorDialogManager.showErrorDialogWithDefaults(message = msg, defaultAction = ActionCallback(this, 0))
                    }
                }
            }
        }
    }

}
