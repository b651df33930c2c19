/*
 * Clears the email field's error state on each edit, then has the activity recheck whether
 * submission is allowed.
 */
package verifyuser

import android.text.Editable
import android.text.TextWatcher
import app.util.ViewUtils
import com.garvanix.android.R
import com.garvanix.android.ui.verify_user.ExistingUserActivity

class ExistingUserInputWatcher(private val activity: ExistingUserActivity) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        ViewUtils.setGone(activity.binding.emailLabel)
        activity.binding.emailInput.setBackgroundResource(R.drawable.edit_text_selector)
        // Runs on every edit, including one that empties the field, so the submit state follows
        // the current text.
        activity.updateSubmitState()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
