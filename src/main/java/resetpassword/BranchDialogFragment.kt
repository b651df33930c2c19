package resetpassword

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.garvanix.android.ui.reset_password.NominateNewPasswordActivity

/**
 * The keyboard's Done key on the new-password field submits the new password, as the submit button
 * does (the change-password twin's NominateEditorActionListener does the same).
 */
class BranchDialogFragment(private val activity: NominateNewPasswordActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.submitNewPassword()
        }
        // Unconsumed, so the editor's own handling still runs.
        return false
    }
}
