package app.transfer

import android.text.Editable
import android.text.TextWatcher
import app.util.setGone
import com.garvanix.android.R

/** Receiver-account `TextWatcher`. Resets the receiver field background, hides its error and refreshes the continue button whenever the text is not null. */
class EmptyFieldWatcher(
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

    override fun afterTextChanged(s: Editable?) {
        // Only null text skips the reset; empty text still hides the error and re-checks the
        // button.
        if (s == null) return
        fragment.binding.apply {
            // Clear error when user types
            layoutContent.receiverField.setBackgroundResource(R.drawable.et_border_background)
            layoutContent.receiverError.setGone()
            fragment.updateContinueButtonState()
        }
    }
}
