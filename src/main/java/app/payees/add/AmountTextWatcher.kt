/*
 * Reacts after each edit of the field it watches by restyling the activity's nickname input and
 * hiding its error label, then asking the activity to recompute the save button's state.
 */
package app.payees.add

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import app.util.ViewUtils
import com.garvanix.android.ui_v2.manage.saved_payees.add.ManageSavedPayeesAddActivityV2

class AmountTextWatcher(private val activity: ManageSavedPayeesAddActivityV2) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val b = activity.binding
        if (s != null) {
            // Non-empty text moves the cursor to the end and enlarges the text to 24sp, empty text
            // drops it back to 16sp, and a null Editable leaves the size unchanged.
            if (s.isNotEmpty()) {
                b.formBinding.nicknameInput.setSelection(b.formBinding.nicknameInput.length())
                b.formBinding.nicknameInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            } else {
                b.formBinding.nicknameInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
        }
        // Runs on every edit, null included, so an earlier validation error clears as soon as the
        // user types.
        ViewUtils.setGone(b.formBinding.nicknameError)
        b.formBinding.nicknameInput.setBackgroundResource(2131230996)
        activity.updateSaveButtonState()
    }
}
