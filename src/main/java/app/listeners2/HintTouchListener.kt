package app.listeners2

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation

/**
 * Touch listener of first button, which handles that button events.
 *
 * @param owner target dialog
 * @param animation button animation object
 */
internal class HintTouchListener(
    private val owner: GlobalMessageDialog,
    private val animation: Animation,
) : View.OnTouchListener {
    /**
     * Starts the button animation on touch down and notifies the view model on touch up.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent) = when (event.action) {
        // Returning true for ACTION_DOWN is what lets the later ACTION_UP arrive here.
        MotionEvent.ACTION_DOWN -> true.also {
            owner.binding.firstButton.startAnimation(animation)
        }
        MotionEvent.ACTION_UP -> true.also {
            // A cancelled gesture goes to the else branch and does not notify the view model.
            owner.viewModel.refresh()
        }
        else -> true
    }
}
