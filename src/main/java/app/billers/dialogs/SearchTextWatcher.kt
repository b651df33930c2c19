/*
 * Reacts to edits of the watched text: once text is present it recolors the dialog's pin items as
 * filled and hides the timer, and after each non-null change it asks the dialog to refresh its
 * submit button.
 */
package app.billers.dialogs

import com.garvanix.android.R

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatTextView
import app.util.ViewUtils

class SearchTextWatcher(
    val owner: OtpDialogFragment
) : TextWatcher {

    override fun afterTextChanged(v: Editable?) {
        // Null input returns before updateSubmitButton, so the button is not refreshed in that
        // case.
        v ?: return
        // Clearing the text does not restore the item colour or the timer; only the submit button
        // is refreshed.
        if (v.isNotEmpty()) {
            owner.binding.pinView.let {
                it.setItemBackgroundColor(
                    owner.requireContext().getColor(
                        R.color.color_pinview_item_background_filled
                    )
                )
            }

            ViewUtils.setGone(owner.binding.timerText)
        }

        owner.updateSubmitButton()
    }

    /**
     * Only afterTextChanged acts; this and onTextChanged exist because TextWatcher requires them.
     */
    override fun beforeTextChanged(v: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(v: CharSequence?, start: Int, vc: Int, after: Int) {
    }
}
