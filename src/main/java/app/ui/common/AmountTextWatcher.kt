/*
 * Watches the amount field of a DirectInvestmentFragment and, after each edit, applies the same
 * leading-key reset and AmountInputFilter switching as the click listener, using keys 35775 and
 * 35776. It then styles the continue button as enabled or disabled. Every call ends by setting the
 * error border and hiding the error text.
 */
package app.ui.common

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.filters.AmountInputFilter
import com.garvanix.android.R
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentFragment
import strings.NativeKey
import app.util.hasText
import app.util.isNotVisible
import app.util.setGone

class AmountTextWatcher(val screen: DirectInvestmentFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * Calling setText here fires afterTextChanged again with the new text, so the reset only
     * repeats while the field starts with key 35775.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            val stringTable35775 = NativeKey.get(35775)
            if (s.isNotEmpty() && s.startsWith(stringTable35775)) {
                screen.binding.amountInput.setText(NativeKey.get(35776))
                screen.binding.amountInput.setSelection(screen.binding.amountInput.length())
            }
            // The filter goes on only when key 35775 appears after the first character; text that
            // starts with it keeps its current filters.
            if (!s.startsWith(stringTable35775)) if (s.contains(stringTable35775, false)) screen.binding.amountInput.filters =
                arrayOf<InputFilter>(
                    AmountInputFilter()
                ) else screen.binding.amountInput.filters = arrayOf()
        }
        // The button is enabled only when the field has text, the minimum amount is non-empty and
        // the error text is not visible. Visibility is read before the last two steps hide the
        // error, so an error that is visible on entry keeps the button disabled for this call.
        if (screen.binding.amountInput.hasText() && screen.minInvestmentAmount.isNotEmpty() && screen.binding.amountErrorText.isNotVisible) {
            screen.binding.continueButton.isEnabled = true
            screen.binding.continueButton.setTextColor(screen.requireContext().getColor(R.color.white))
            screen.binding.continueButton.setBackgroundResource(R.drawable.background_primary_color_rect)
        } else {
            screen.binding.continueButton.isEnabled = false
            screen.binding.continueButton.setTextColor(
                screen.requireContext().getColor(R.color.colorTextSubtle)
            )
            screen.binding.continueButton.setBackgroundResource(
                R.drawable.background_color_secondary_rect
            )
        }
        screen.binding.amountContainer.setBackgroundResource(R.drawable.background_error_color_bordered)
        screen.binding.amountErrorText.setGone()
    }
}
