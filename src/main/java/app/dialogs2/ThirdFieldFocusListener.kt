package app.dialogs2

import android.view.View
import app.forms.OverseasStep1Fragment

/**
 * Focus listener chosen by kind; kind 1, the only one made, is the overseas personal step's
 * gender (suggestTwo) field, which refreshes the next button on every focus gain and loss.
 */
class ThirdFieldFocusListener(private val target: Any, private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (kind) {
            1 -> (target as OverseasStep1Fragment).updateNextButtonState()
        }
    }
}
