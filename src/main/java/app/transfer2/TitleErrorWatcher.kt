/*
 * Clears the title field's error state whenever its text changes by restoring the active
 * background and hiding the error label.
 */
package app.transfer2

import android.text.Editable
import android.text.TextWatcher
import app.util.setGone
import com.garvanix.android.R
import com.garvanix.android.ui.pay_via_qr.initial.pay_bills.PayBillsViaQRActivity

internal class TitleErrorWatcher(private val activity: PayBillsViaQRActivity) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Unlike the amount, note and reference watchers, this one does not recheck the submit button
     * state, and it ignores a null editable.
     */
    override fun afterTextChanged(editable: Editable?) {
        if (editable == null) return
        activity.binding.titleBackground.setBackgroundResource(R.drawable.text_box_color_active)
        setGone(activity.binding.titleError)
    }
}
