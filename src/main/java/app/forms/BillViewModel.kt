package app.forms

import android.view.View

/**
 * Focus listener chosen by kind; kind 0, the only one made, is the overseas personal step's suffix
 * field (suggestThree), which refreshes the next button on every focus gain and loss.
 */
class BillViewModel(private val target: Any, private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> (target as OverseasStep1Fragment).updateNextButtonState()
        }
    }
}
