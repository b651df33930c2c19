package app.ui5

import android.animation.ObjectAnimator
import app.util.setGone
import com.garvanix.android.R

/**
 * Animates the seek bar back to zero over 300 ms, then hides the right icon, drops its touch
 * listener and clears the progress drawable.
 */
class SeekBarResetAction(val fragment: AdvertiseFragment) : () -> Unit {
    override fun invoke() {
        val f = fragment
        ObjectAnimator.ofInt(f.binding.seekBar, StringLookup.StringTable.lookup(11347), 0)
            .setDuration(300)
            .start()
        f.binding.rightIcon.setGone()
        f.binding.seekBar.apply {
            thumbOffset = 0
            setOnTouchListener(null)
            progressDrawable = f.requireContext().getDrawable(R.drawable.empty_color_drawable)
        }
    }
}
