package app.forms

import android.view.View

/**
 * Focus listener of the overseas personal step's last-name (inputTwo) field: like the step's other fields, it
 * refreshes the next button on every focus gain and loss.
 */
class BillerPaymentContinuation(private val owner: OverseasStep1Fragment) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        owner.updateNextButtonState()
    }
}
