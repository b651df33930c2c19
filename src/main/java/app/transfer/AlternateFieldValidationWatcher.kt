/*
 * After each edit, hides the field error through the owner when toDateField has text, or else
 * hides the error card, then has the owner recompute the continue button.
 */
package app.transfer

import android.text.Editable
import android.text.TextWatcher
import app.util.hasText
import app.util.setGone

@Suppress("PrivatePropertyName")
internal class AlternateFieldValidationWatcher(private val owner: FundTransferFragment) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (owner.binding.bannerCarousel.dateFields.toDateField.hasText()) {
            owner.hideFieldError()
        } else {
            owner.binding.bannerCarousel.errorSection.card.setGone()
        }
        // Runs on both branches, so the button state follows every edit.
        owner.updateContinueButtonState()
    }

}
