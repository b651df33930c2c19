/*
 * Watches the activation code field: any non-empty text resets the pin view item background and
 * hides the footer text, and every change asks the activity to refresh its submit button.
 */
package app.activation.handlers

import android.text.Editable
import android.text.TextWatcher
import app.util.ViewUtils
import com.garvanix.android.ui.online_activation_code.mobile_account_application.MAABraleFenCodeActivity

class ActivationCodeWatcher(
    private val activity: MAABraleFenCodeActivity
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // A null editable returns before the submit button is refreshed.
        if (editable == null) return
        if (editable.length > 0) {
            val lightGray = activity.getColor(2131100068)
            activity.binding.pinView.setItemBackgroundColor(lightGray)
            ViewUtils.setGone(activity.binding.footerText)
        }
        activity.updateSubmitButton()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
