/*
 * Removes the error styling from notesInput once it holds any text, and asks the activity to
 * refresh its submit state after every non-null edit.
 */
package app.ui.callbacks

import android.text.Editable
import android.text.TextWatcher
import app.util.setGone
import com.garvanix.android.R
import com.garvanix.android.ui.reset_password.ResetPasswordActivity

internal class ClearErrorWatcher(@JvmField val activity: ResetPasswordActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            // Emptying the field does not bring the error style back; the styling is left as it
            // was.
            if (s.length > 0) {
                activity.binding.notesInput.setBackgroundResource(R.drawable.rounded_rectangle_grey_border_slate_grey_bg_material)
                activity.binding.notesLabel.setGone()
            }

            activity.updateSubmitState()
        }
    }
}
