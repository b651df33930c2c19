/*
 * Watches the fragment's PIN input. After a change that leaves any text, it recolors the PIN cells
 * and hides the timer, and after every non-null change it has the fragment refresh its confirm
 * button.
 */
package app.ui.callbacks4

import android.text.Editable
import android.text.TextWatcher
import app.util.ViewUtils
import com.garvanix.android.R

class OtpInputWatcher(
    val fragment: OtpDialogFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No-op
    }

    override fun afterTextChanged(editable: Editable?) {
        if (editable != null) {
            if (editable.length > 0) {
                // Input has text: change background color and hide timer
                val neutralBg = fragment.requireContext().getColor(R.color.neutral_700)
                fragment.binding.pinView.setItemBackgroundColor(neutralBg)
                ViewUtils.setGone(fragment.binding.timerText)
            }
            // This also runs for empty text, so clearing the input still refreshes the button.
            fragment.updateConfirmButton()
        }
    }
}
