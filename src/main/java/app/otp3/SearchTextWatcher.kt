/*
 * Reacts to finished edits for an OtpDialogFragment: non-empty text recolors the pin view and
 * hides the timer, then the submit button is refreshed.
 */
package app.otp3

import android.text.Editable
import android.text.TextWatcher
import app.R
import app.util.ViewUtils

class SearchTextWatcher(
    private val fragment: OtpDialogFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable skips everything, including the submit-button refresh.
        s?.let { editable ->
            if (editable.isNotEmpty()) {
                fragment.binding.pinView.setItemBackgroundColor(fragment.requireContext().getColor(R.color.black_2))
                ViewUtils.setGone(fragment.binding.timerText)
            }
            // Runs for empty text too, so clearing the input still updates the button.
            fragment.updateSubmitButton()
        }
    }
}
