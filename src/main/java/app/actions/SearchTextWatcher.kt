/*
 * Reacts to edits of the pin input. Once it holds any text, the pin boxes are recoloured and the
 * timer text is hidden. After every non-null edit, including one that empties the input, the
 * dialog is asked to refresh its submit button.
 */
package app.actions

import android.text.Editable
import android.text.TextWatcher
import app.util.ViewUtils

class SearchTextWatcher(val dialogFragment: OtpDialogFragment): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        s?.let {
            if (it.length > 0) {
                val blackColor = dialogFragment.requireContext().getColor(2131100068)
                dialogFragment.binding.pinView.setItemBackgroundColor(blackColor)
                ViewUtils.setGone(dialogFragment.binding.timerText)
            }
            dialogFragment.updateSubmitButton()
        }
    }
}
