package app.transfer

import android.text.Editable
import android.text.TextWatcher
import app.util.setGone
import com.garvanix.android.R

/**
 * The amount `TextWatcher`. `onTextChanged` and `beforeTextChanged` are
 * no-ops; [afterTextChanged] hides the amount field's inline error, resets
 * the amount field background and calls
 * [FundTransferFragment.updateContinueButtonState].
 */
class ErrorResetWatcher(
    private val fragment: FundTransferFragment,
) :
    TextWatcher {
    /**
     * Only afterTextChanged does work; the other two callbacks are required by TextWatcher.
     */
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
     * Runs on every change, including programmatic setText and clearing, so any edit drops the
     * error and re-checks the button.
     */
    override fun afterTextChanged(s: Editable?) {
        fragment.binding.apply {
            // Clear error when user types
            layoutContent.amountError.setGone()
            layoutContent.amountField.setBackgroundResource(R.drawable.et_border_background)
            fragment.updateContinueButtonState()
        }
    }
}
