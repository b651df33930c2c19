package app.transfer

import android.text.Editable
import android.text.TextWatcher
import app.util.setGone
import com.garvanix.android.R

/** Hides the error of the other field, resets its background, then refreshes the continue button. */
class FieldErrorResetWatcher(
    private val fragment: FundTransferFragment,
) :
    TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
    }

    /**
     * Same reset as the amount watcher but for otherField and otherError; it fires on any change,
     * including clearing.
     */
    override fun afterTextChanged(s: Editable?) {
        fragment.binding.apply {
            // Clear error when user types
            layoutContent.otherError.setGone()
            layoutContent.otherField
                .setBackgroundResource(R.drawable.et_border_background)
            fragment.updateContinueButtonState()
        }
    }
}
