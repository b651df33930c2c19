/*
 * After any edit, hides the error text, resets the error background to a fixed drawable resource
 * and has the owner recompute the continue button.
 */
package app.transfer

import android.text.Editable
import android.text.TextWatcher
import app.util.setGone

@Suppress("PrivatePropertyName")
internal class ErrorClearingWatcher(private val owner: FundTransferFragment) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // Hide the error text and reset the field background
        owner.binding.bannerCarousel.errorText.setGone()
        owner.binding.bannerCarousel.errorBackground.setBackgroundResource(2131230996)
        // Comes last so the button reflects the cleared error.
        owner.updateContinueButtonState()
    }

}
