/*
 * Responds to edits in the activation code PIN field: whenever the text is non-empty it recolours
 * the PIN item backgrounds and hides the error text, clearing any error state shown earlier.
 */
package activation2

import android.text.Editable
import android.text.TextWatcher
import app.util.ViewUtils
import com.garvanix.android.ui.online_activation_code.maf.MAFBraleFenCodeActivity

class ActivationCodeTextWatcher(
    private val activity: MAFBraleFenCodeActivity,
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            if (s.length > 0) {
                activity.binding.pinView.setItemBackgroundColor(activity.getColor(2131100068))
                ViewUtils.setGone(activity.binding.errorText)
            }
            // Runs even for empty text, so deleting digits also updates the button.
            activity.updateSubmitButton()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
