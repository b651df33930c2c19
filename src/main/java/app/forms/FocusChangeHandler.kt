/*
 * Routes a focus change by kind. With 0, target is cast to OverseasStep3Fragment and its submit
 * button is refreshed. Any other value casts target to AccountApplicationForm, gives
 * autoFormatField the normal-stroke background and refreshes that form's submit button. A target
 * of the wrong type throws ClassCastException.
 */
package app.forms

import android.view.View
import app.accountform.AccountApplicationForm
import app.ui3.ReplaceableFragment
import com.garvanix.android.R

class FocusChangeHandler(private val target: ReplaceableFragment, private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> (target as OverseasStep3Fragment).updateSubmitButton()
            else -> {
                val b = target as AccountApplicationForm
                if (!hasFocus) {
                    b.binding.autoFormatField.setBackgroundResource(R.drawable.edit_text_box_stroke_normal)
                } else {
                    b.binding.autoFormatField.setBackgroundResource(R.drawable.edit_text_box_stroke_normal)
                }
                b.updateSubmitButton()
            }
        }
    }
}
