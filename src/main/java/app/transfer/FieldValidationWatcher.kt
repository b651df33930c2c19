/*
 * After each edit, shows or hides the error for dateField, then empties dateField, clears the
 * owner's dependent fields and recomputes the continue button, in that order.
 */
package app.transfer

import android.text.Editable
import android.text.TextWatcher
import app.util.clearText
import app.util.hasText
import app.util.setGone

@Suppress("PrivatePropertyName")
internal class FieldValidationWatcher(private val owner: FundTransferFragment) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // First, handle error display
        if (owner.binding.bannerCarousel.dateFields.dateField.hasText()) {
            owner.hideFieldError()
        } else {
            owner.binding.bannerCarousel.errorSection.card.setGone()
        }
        // Second, maintain clearing logic
        owner.binding.bannerCarousel.dateFields.dateField.clearText()
        owner.clearDependentFields()
        // Third, update UI state
        owner.updateContinueButtonState()
    }

}
