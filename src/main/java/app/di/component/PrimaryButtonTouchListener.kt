/*
 * Touch handler for the dialog's right button. Pressing down plays the animation on that button,
 * and lifting the finger calls the view model's refresh.
 */
package app.di.component

import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation

class PrimaryButtonTouchListener(
    private val dialog: GlobalMessageDialog,
    private val animation: Animation
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dialog.binding.rightButton.startAnimation(animation)
            }
            MotionEvent.ACTION_UP -> {
                dialog.viewModel.refresh()
            }
        }
        // Returning true consumes every event, including ACTION_MOVE and ACTION_CANCEL. A
        // cancelled gesture therefore triggers no refresh.
        return true
    }
}
