/*
 * Checks the COP number field on each edit for CopDialogFragment. A non-empty value is tested
 * against a pattern; a match gives the field an error outline and shows an error label. An empty
 * field only gets a smaller text size. Every change ends with the fragment recomputing its submit
 * state.
 */
package app.cop.dialog

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import app.util.setGone as gone
import app.util.show as visible
import com.garvanix.android.R

class CopNumberWatcher(val owner: CopDialogFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            if (it.isNotEmpty()) {
                // Keeps the cursor at the end of the text after each edit.
                owner.binding.txtCOPNumber.setSelection(owner.binding.txtCOPNumber.length())
                owner.binding.txtCOPNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
                val regex = Regex(StringLookup.StringTable.decode(22544))
                // A match marks the input as invalid, so the error styling goes in this branch.
                if (regex.matches(it.toString())) {
                    owner.binding.txtCOPNumber
                        .setBackgroundResource(R.drawable.shape_rect_rounded_error)
                    owner.binding.txtCOPNumberError.visible()
                    owner.binding.txtCOPNumberError
                        .text = StringLookup.StringTable.decode(22546)
                } else {
                    owner.binding.txtCOPNumber
                        .setBackgroundResource(R.drawable.shape_rect_rounded_outlined)
                    owner.binding.txtCOPNumberError.gone()
                }
            } else {
                // For an empty field the error label keeps whatever visibility it had.
                owner.binding.txtCOPNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
            }
            owner.updateSubmitState()

        }
    }
}
