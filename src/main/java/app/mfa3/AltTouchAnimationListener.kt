/*
 * Turns touches into a press animation on the owner dialog's left button and, on release, into a
 * left-tap event from the dialog's view model.
 */
package app.mfa3

import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import com.garvanix.android.models.Event

class AltTouchAnimationListener(
    @JvmField val owner: DeviceDataDialog,
    @JvmField val animation: Animation
) : View.OnTouchListener {

    override fun onTouch(p0: View?, event: MotionEvent): Boolean {
        // Every action returns true, so the whole gesture is consumed, and a cancelled or moved
        // touch emits nothing.
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Start the animation when the item is pressed
                owner.binding.leftButton.startAnimation(animation)
                true
            }
            MotionEvent.ACTION_UP -> {
                // Handle click
                owner.viewModel.leftTapEvent.emit(Event(Unit))
                true
            }
            else -> true
        }
    }
}
