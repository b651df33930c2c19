/*
 * Clears the reference field's error state whenever its text changes. It restores the active
 * background, hides the error label and rechecks the submit button state.
 */
package app.transfer2

import android.text.Editable
import android.text.TextWatcher
import app.util.setGone
import com.garvanix.android.R
import com.garvanix.android.ui.pay_via_qr.initial.pay_bills.PayBillsViaQRActivity

internal class ReferenceErrorWatcher(private val activity: PayBillsViaQRActivity) : TextWatcher{
    /**
     * A null editable leaves the error shown and the button state as it was.
     */
    override fun afterTextChanged(editable: Editable?) {
        if (editable == null) return
        activity.binding.referenceBackground.setBackgroundResource(R.drawable.text_box_color_active)
        setGone(activity.binding.referenceError)
        activity.updateSubmitButtonState()
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

    }

}
