package verifyuser

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.garvanix.android.ui.verify_user.ExistingUserActivity

/**
 * The keyboard's done key on the last field sends the form.
 */
class ExistingUserEditorActionListener(private val activity: ExistingUserActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.submitVerification()
        }
        return false
    }
}
