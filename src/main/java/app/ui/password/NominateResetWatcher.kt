/*
 * On every edit, hides nameErrorText, sets nameInput's background to resource 2131230996 and has
 * the activity refresh its button state.
 */
package app.ui.password

import android.text.Editable
import android.text.TextWatcher
import app.util.ViewUtils
import com.garvanix.android.ui.change_password.NominateChangePasswordActivity

class NominateResetWatcher(
    val activity: NominateChangePasswordActivity
) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    /**
     * Unlike the other watchers, this one acts even when s is null, because it never reads the
     * text.
     */
    override fun afterTextChanged(s: Editable?) {

        ViewUtils.setGone(activity.binding.nameErrorText)

        activity.binding.nameInput.setBackgroundResource(
            2131230996
        )

        activity.updateButtonState()
    }
}
