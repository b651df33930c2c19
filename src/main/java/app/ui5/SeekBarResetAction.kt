/*
 * Animates AdvertiseFragment's seek bar back to 0 over 300 ms, hides the right icon, removes the
 * seek bar's touch listener and clears its progress drawable. Unlike CountdownObserver, it leaves
 * the thumb unchanged.
 */
package app.ui5

import android.animation.ObjectAnimator
import app.util.setGone
import com.garvanix.android.R

class SeekBarResetAction(val fragment: AdvertiseFragment) : () -> Unit {
    override fun invoke() {
        ObjectAnimator.ofInt(fragment.binding.seekBar, StringLookup.StringTable.lookup(11347), 0)
            .setDuration(300)
            .start()
        fragment.binding.rightIcon.setGone()
        fragment.binding.seekBar.apply {
            thumbOffset = 0
            setOnTouchListener(null)
            progressDrawable = fragment.requireContext().getDrawable(R.drawable.empty_color_drawable)
        }
    }
}
