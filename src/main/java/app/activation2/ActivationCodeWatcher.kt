/*
 * Listens to edits of the activation code field. Once the text is non-empty, it restores the pin
 * view's item background and hides the hint.
 */
package app.activation2

import android.text.Editable
import android.text.TextWatcher
import com.garvanix.android.R
import com.garvanix.android.ui.online_activation_code.login_unregister_device.BraleFenCodeActivity
import app.util.setGone

class ActivationCodeWatcher(pvInst: BraleFenCodeActivity) : TextWatcher {

    private val inst = pvInst

    override fun afterTextChanged(pvS: Editable?) {
        if (pvS != null) {
            if (pvS.isNotEmpty()) {
                inst.binding.pinView.setItemBackgroundColor(inst.getColor(R.color.bgColor))
                inst.binding.hintText.setGone()
            }
            // This also runs when the field is cleared, so the button state follows removed text
            // as well.
            inst.updateButtonState()
        }
    }

    override fun beforeTextChanged(pvS: CharSequence?, pvStart: Int, pvCount: Int, pvAfter: Int) {
    }

    override fun onTextChanged(pvS: CharSequence?, pvStart: Int, pvBefore: Int, pvCount: Int) {
    }

}
