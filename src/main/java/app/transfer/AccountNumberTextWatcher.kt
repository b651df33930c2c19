/*
 * Reacts to each edit of the account number fields: when both the number and its confirmation hold
 * text it calls the screen's onAccountNumbersFilled, otherwise it hides the card view.
 */
package app.transfer

import android.text.Editable
import android.text.TextWatcher
import app.util.ViewUtils
import app.util.clearText
import app.util.hasText

class AccountNumberTextWatcher(private val screen: FundTransferFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val binding = screen.binding
        val hasAccountNumberInput  = binding.bannerCarousel.accountSection.accountNumberInput.hasText()
        if (hasAccountNumberInput && screen.binding.bannerCarousel.accountSection.accountNumberConfirm.hasText()) {
            screen.onAccountNumbersFilled()
        } else {
            ViewUtils.setGone(screen.binding.bannerCarousel.sectionBinding.cardView)
        }
        // Both calls run after every edit, whichever branch was taken, so the check and the
        // continue button follow the current text.
        screen.checkAccountNumbers()
        screen.updateContinueButtonState()
    }

}
