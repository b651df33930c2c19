/*
 * Updates AdvertiseFragment's footer countdown from observed counter values. Once the countdown
 * runs out after a pause, it stops the unique work, hides the footer, checks location permission,
 * and turns the seek bar into a fixed, untouchable checked-shield state.
 */
package app.ui5

import android.animation.ObjectAnimator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import app.util.setGone
import app.util.setShownOrHidden
import com.garvanix.android.R

class CountdownObserver(val fragment: AdvertiseFragment) : Observer<Int> {
    override fun onChanged(counter: Int) {
        // Values that arrive while the fragment is below STARTED are dropped, not queued.
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // Counters above 9 print as they are; 0 to 9 and negatives go through the looked-up
            // format string, so 5 becomes format(pattern, 5).
            val counterText = if (counter > 9) "$counter" else String.format(StringLookup.StringTable.lookup(11303), counter)
            fragment.binding.footerText.setText("${StringLookup.StringTable.lookup(11302)}$counterText")
            if (fragment.wasPaused && counter <= 0) {
                fragment.workManager.cancelUniqueWork(StringLookup.StringTable.lookup(11304))
                fragment.binding.footerText.setShownOrHidden(false)
                fragment.checkLocationPermission()
                fragment.binding.rightIcon.setGone()
                fragment.binding.seekBar.apply {
                    thumb = fragment.requireContext().getDrawable(R.drawable.ic_checked_shield_animation)
                    thumbOffset = 0
                    setOnTouchListener(null)
                    progressDrawable = fragment.requireContext().getDrawable(R.drawable.empty_color_drawable)
                }
                ObjectAnimator.ofInt(fragment.binding.seekBar, StringLookup.StringTable.lookup(11306), 0)
                    .setDuration(300)
                    .start()
            }
        }
    }
}
