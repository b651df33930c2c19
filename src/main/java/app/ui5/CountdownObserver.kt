package app.ui5

import android.animation.ObjectAnimator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import app.util.setGone
import app.util.setShownOrHidden
import com.garvanix.android.R

class CountdownObserver(val fragment: AdvertiseFragment) : Observer<Int> {
    override fun onChanged(counter: Int) {
        val f = fragment
        // Values arriving before the fragment is STARTED are ignored and touch no views.
        if (f.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // Counts above 9 show as is. Counts from 9 down go through the formatting helper.
            val counterText = if (counter > 9) "$counter" else String.format(StringLookup.StringTable.lookup(11303), counter)
            f.binding.footerText.setText("${StringLookup.StringTable.lookup(11302)}$counterText")
            // The finishing steps run only when wasPaused is set and the count is zero or below.
            // They end with the shield thumb and a 300 ms reset to zero.
            if (f.wasPaused && counter <= 0) {
                f.workManager.cancelUniqueWork(StringLookup.StringTable.lookup(11304))
                f.binding.footerText.setShownOrHidden(false)
                f.checkLocationPermission()
                f.binding.rightIcon.setGone()
                f.binding.seekBar.apply {
                    thumb = f.requireContext().getDrawable(R.drawable.ic_checked_shield_animation)
                    thumbOffset = 0
                    setOnTouchListener(null)
                    progressDrawable = f.requireContext().getDrawable(R.drawable.empty_color_drawable)
                }
                ObjectAnimator.ofInt(f.binding.seekBar, StringLookup.StringTable.lookup(11306), 0)
                    .setDuration(300)
                    .start()
            }
        }
    }
}
