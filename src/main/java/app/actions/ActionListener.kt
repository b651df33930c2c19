package app.actions

import android.view.View
import app.address.UseAnotherIdDialog

/**
 * Click action chosen by kind, with target cast to the screen that kind serves. Kind 2 is the
 * "use another ID" button of UseAnotherIdDialog: the sheet closes and the user is back at the ID
 * choice (a reading from the sheet's other buttons, which each lead on to a form).
 */
class ActionListener(
    private val target: Any,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            2 -> (target as UseAnotherIdDialog).dismiss()
        }
    }
}
