/*
 * Clears the error state of inputField3 and its label labelText4 on each edit, then has the
 * activity recheck whether submission is allowed. The password watcher also searches for this
 * field's text.
 */
package verifyuser

import android.text.Editable
import android.text.TextWatcher
import app.util.ViewUtils
import com.garvanix.android.R
import com.garvanix.android.ui.verify_user.NonExistingUserActivity

class NonExistingUserFieldWatcher(private val activity: NonExistingUserActivity) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        ViewUtils.setGone(activity.binding.labelText4)
        activity.binding.inputField3.setBackgroundResource(R.drawable.edit_text_selector)
        // Runs on every edit, including one that empties the field.
        activity.updateSubmitState()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
}
