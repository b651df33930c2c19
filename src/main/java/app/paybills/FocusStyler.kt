/*
 * A focus listener with two behaviours picked by kind. Kind 0 enlarges a non-empty auto-format
 * field to 24sp when it gains focus and sets it to 16sp when it loses focus. Other kinds reset the
 * phone input background on the step-3 fragment and ask it to refresh its submit button.
 */
package app.paybills

import android.util.TypedValue
import android.view.View
import app.forms.OverseasStep3Fragment
import com.meltator.autoformatedittext.AutoFormatEditText
import com.garvanix.android.R

class FocusStyler(val target: Any, val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val field = target as AutoFormatEditText
                if (hasFocus) {
                    // An empty field keeps its current size on gaining focus, so after an earlier
                    // blur it stays at 16sp.
                    if (field.text.toString().isNotEmpty()) {
                        field.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                    }
                } else {
                    field.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                }
            }
            else -> {
                val fragment = target as OverseasStep3Fragment
                if (!hasFocus) {
                    fragment.binding.phoneInput.setBackgroundResource(R.drawable.edittext_background)
                } else {
                    fragment.binding.phoneInput.setBackgroundResource(R.drawable.edittext_background)
                }
                // Runs on every focus change, whether focus was gained or lost.
                fragment.updateSubmitButton()
            }
        }
    }
}
