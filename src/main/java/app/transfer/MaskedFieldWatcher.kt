package app.transfer

import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import app.util.setGone
import com.garvanix.android.R

/** The masked field `TextWatcher`. Moves the cursor to the end and uses a 24 sp font while text is present (16 sp when empty), hides the error, resets the background and refreshes the continue button. */
class MaskedFieldWatcher(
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
        fragment.binding.apply {
            // Null text skips cursor and size changes but still clears the error below.
            if (s != null) {
                if (s.isNotEmpty()) {
                    // Neither setSelection nor setTextSize edits the text, so these calls do not
                    // re-enter this watcher.
                    layoutContent.maskedField.setSelection(
                        layoutContent.maskedField.length(),
                    )
                    // 24 sp with text, 16 sp when empty; the 16 sp matches the reset in
                    // CheckedChangeListener.
                    layoutContent.maskedField
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, 24.toFloat())
                } else {
                    layoutContent.maskedField
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.toFloat())
                }
            }
            // Clear error when user types
            layoutContent.maskedError.setGone()
            layoutContent.maskedField
                .setBackgroundResource(R.drawable.et_border_background)

            fragment.updateContinueButtonState()
        }
    }
}
