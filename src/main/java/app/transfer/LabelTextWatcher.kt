/*
 * Reacts to every edit, even one that empties the text, by hiding the message label, putting the
 * plain light-blue background on the message container and refreshing the continue button.
 */
package app.transfer

import android.text.Editable
import android.text.TextWatcher
import app.util.ViewUtils
import com.garvanix.android.R

class LabelTextWatcher(private val screen: FundTransferFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val binding = screen.binding
        ViewUtils.setGone(binding.bannerCarousel.messageLabel)
        binding.bannerCarousel.messageContainer.setBackgroundResource(R.drawable.bg_light_blue)
        screen.updateContinueButtonState()
    }
}
