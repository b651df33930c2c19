package app.otp

import android.view.KeyEvent
import android.widget.TextView
import android.view.inputmethod.EditorInfo

/** The keyboard's Done key on the PIN field sends the code, as the submit button does. */
internal class BranchDialogFragment(private val owner: OtpDialogFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            owner.confirmOtp()
        }
        // Unconsumed, so the editor's own handling still runs.
        return false
    }
}
