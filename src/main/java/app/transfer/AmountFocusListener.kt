/*
 * Switches the amount field between an active look when it gains focus (cursor at the end, larger
 * text, label hidden, outlined background) and a resting look when it loses focus (suffix
 * appended, plain background, 16sp text), then refreshes the continue button.
 */
package app.transfer

import android.util.TypedValue
import android.view.View
import app.strings.StringTable
import app.util.ViewUtils
import app.util.inputText
import com.garvanix.android.R

class AmountFocusListener(private val screen: FundTransferFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val binding = screen.binding
        val amountInput = binding.bannerCarousel.autoFormatInput
        if (hasFocus) {
            // The cursor move and 24sp size happen only when there is text, so an empty field
            // keeps its current size.
            if (amountInput.length() > 0) {
                amountInput.setSelection(amountInput.length())
                amountInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            }
            ViewUtils.setGone(binding.bannerCarousel.amountLabel)
            binding.bannerCarousel.amountContainer.setBackgroundResource(R.drawable.bg_light_blue_outlined)
        } else {
            // Append the suffix if it is not present yet
            if (!screen.binding.bannerCarousel.autoFormatInput.inputText().contains(StringTable.lookup(35738), false)) {
                screen.binding.bannerCarousel.autoFormatInput.setText(screen.binding.bannerCarousel.autoFormatInput.inputText() + StringTable.lookup(35739))
            }
            binding.bannerCarousel.amountContainer.setBackgroundResource(R.drawable.bg_light_blue)
            // On focus loss the size drops to 16sp whether or not the field is empty.
            amountInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        screen.updateContinueButtonState()
    }

}
