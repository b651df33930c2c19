package app.activation.onboarding

import android.text.Editable
import android.text.TextWatcher
import app.util.ViewUtils
import com.garvanix.android.ui.online_activation_code.onboarding.BraleFenCodeActivity

// TextWatcher for the code field: once it has text, recolours the item backgrounds and hides the hint.
// Calls updateButtonState() on every change.
internal class ActivationCodeTextWatcher(
    private val activity: BraleFenCodeActivity
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // A null editable skips everything, including updateButtonState.
        if (editable != null) {
            // Clearing the field does not restore the item colour or the hint; only non-empty text
            // changes them.
            if (editable.length > 0) {
                activity.binding.pinView.setItemBackgroundColor(activity.getColor(2131100068))
                val hint = activity.binding.hintText
                ViewUtils.setGone(hint)
            }
            activity.updateButtonState()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
