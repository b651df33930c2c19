/*
 * Submits the password when the keyboard's Done action fires and the field has text; returning
 * false leaves the event unconsumed, so default handling still runs.
 */
package app.bottomsheet

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.util.hasText

class EditorDoneListener(val fragment: PasswordDialogFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE && fragment.binding.editText.hasText()) {
            fragment.submitPassword()
        }
        return false
    }
}
