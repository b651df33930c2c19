package app.listeners2

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation

/**
 * Touch listener of second button, which handles that button events.
 *
 * @param owner target dialog
 * @param animation button animation object
 */
internal class AnimatedTouchListener(
    private val owner: GlobalMessageDialog,
    private val animation: Animation,
) : View.OnTouchListener {
    /**
     * Starts the button animation on touch down and notifies the view model on touch up.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent) = when (event.action) {
        // Every action returns true to consume the gesture, because ACTION_UP only reaches this
        // listener after ACTION_DOWN was consumed.
        MotionEvent.ACTION_DOWN -> true.also {
            owner.binding.secondButton.startAnimation(animation)
        }
        MotionEvent.ACTION_UP -> true.also {
            // ACTION_CANCEL falls to the else branch, so a cancelled touch never notifies the view
            // model.
            owner.viewModel.confirm()
        }
        else -> true
    }
}
