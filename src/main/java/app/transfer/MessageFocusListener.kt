/*
 * Gives the message field the same look LabelTextWatcher applies on edits, but only when focus
 * arrives; focus loss just refreshes the continue button.
 */
package app.transfer

import android.view.View
import app.util.ViewUtils
import com.garvanix.android.R

class MessageFocusListener(private val screen: FundTransferFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            val binding = screen.binding
            ViewUtils.setGone(binding.bannerCarousel.messageLabel)
            binding.bannerCarousel.messageContainer.setBackgroundResource(R.drawable.bg_light_blue)
        }
        screen.updateContinueButtonState()
    }
}
