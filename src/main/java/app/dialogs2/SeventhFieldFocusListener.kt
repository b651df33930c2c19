package app.dialogs2

import android.view.View
import app.forms.OverseasStep2Fragment

/**
 * Focus listener chosen by kind; kind 1, the only one made, is the overseas contact step's
 * confirm-email field, which refreshes the submit button on every focus gain and loss (as the
 * step's email field does through FocusDispatchListener kind 0).
 */
class SeventhFieldFocusListener(private val target: Any, private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (kind) {
            1 -> (target as OverseasStep2Fragment).updateSubmitState()
        }
    }
}
