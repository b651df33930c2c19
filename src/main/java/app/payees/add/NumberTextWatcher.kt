/*
 * Mirrors each edit into the activity's accountNumberText, clears the account-number error styling
 * and re-evaluates the save button.
 */
package app.payees.add

import android.text.Editable
import android.text.TextWatcher
import app.util.ViewUtils
import com.garvanix.android.ui_v2.manage.saved_payees.add.ManageSavedPayeesAddActivityV2

class NumberTextWatcher(private val activity: ManageSavedPayeesAddActivityV2) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val b = activity.binding
        // A null Editable stores an empty string rather than null, and the copy is made before
        // updateSaveButtonState is called.
        activity.accountNumberText = s?.toString().orEmpty()
        ViewUtils.setGone(b.formBinding.accountNumberError)
        b.formBinding.accountNumberInput.setBackgroundResource(2131230996)
        activity.updateSaveButtonState()
    }
}
