/*
 * Touch listener for the transaction dialog's first button. A press plays the given animation on
 * that button, and a release posts a new cancel event to the view model. Returning true consumes
 * every touch event.
 */
package app.mfa3

import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import com.garvanix.android.models.Event

internal class TapAnimationTouchListener(
    private val fragment: TransactionDialogFragment,
    private val animation: Animation
) : View.OnTouchListener {
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                fragment.binding.firstButton.startAnimation(animation)
            }
            MotionEvent.ACTION_UP -> fragment.viewModel.cancelEvent.setValue(Event(Unit))
            else -> {}
        }
        return true
    }
}
