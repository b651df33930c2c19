/*
 * Enlarges the field's text to 24sp on focus if it is non-empty and shrinks it to 16sp on blur. An
 * empty field keeps its size when focused.
 */
package app.paybills

import android.util.TypedValue
import android.view.View
import com.meltator.autoformatedittext.AutoFormatEditText

internal class FocusTextSizeListener(
    private val editText: AutoFormatEditText,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            if (editText.text.toString().length > 0) {
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            }
        } else {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
    }
}
