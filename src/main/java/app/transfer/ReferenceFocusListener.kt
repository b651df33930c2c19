/*
 * Sets the reference input's text size and background as its focus changes, then refreshes the
 * continue button.
 */
package app.transfer

import android.util.TypedValue
import android.view.View
import app.util.ViewUtils
import com.garvanix.android.R

class ReferenceFocusListener(private val screen: FundTransferFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val binding = screen.binding
        if (hasFocus) {
            // The 24sp size applies only if the field has text, while focus loss always sets 16sp;
            // the background goes on the input itself rather than a container.
            if (binding.bannerCarousel.referenceInput.length() > 0)
                binding.bannerCarousel.referenceInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            ViewUtils.setGone(binding.bannerCarousel.referenceLabel)
            binding.bannerCarousel.referenceInput.setBackgroundResource(R.drawable.bg_light_blue)
        } else {
            binding.bannerCarousel.referenceInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        screen.updateContinueButtonState()
    }
}
