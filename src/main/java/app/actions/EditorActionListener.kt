package app.actions

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * The OTP field's keyboard action: Done submits the OTP, as the action button does. Returns false,
 * so the editor's own handling still runs.
 */
class EditorActionListener(private val fragment: OtpDialogFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.submitOtp()
        }
        return false
    }
}
