/*
 * Watches the pin entry of MAADrataRoActivity. Once the pin holds any text, its cells take the
 * confirm colour and secondValueLabel is hidden. After every non-null change, including a change
 * to empty, updateSubmitButton is called.
 */
package app.otp2

import android.text.Editable
import android.text.TextWatcher
import app.util.ViewUtils
import com.garvanix.android.R
import com.garvanix.android.ui.one_time_pin.mobile_account_application.MAADrataRoActivity

class OtpTextWatcher(val activity: MAADrataRoActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            // Clearing the field neither restores the earlier cell colour nor shows the label
            // again.
            if (s.length > 0) {
                val binding = activity.binding
                val greenColor = activity.getColor(R.color.otp_confirm_color)
                binding.pinView.setItemBackgroundColor(greenColor)
                val secondLabel = binding.secondValueLabel
                ViewUtils.setGone(secondLabel)
            }
            activity.updateSubmitButton()
        }
    }
}
