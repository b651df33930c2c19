package app.forms

import android.view.MotionEvent
import android.view.View
import app.util.hideKeyboard

/**
 * Opens the date picker when the end drawable of the masked input is tapped.
 */
class DrawableEndTouchListener(private val fragment: IdDetailsFragment) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Only the release counts. An end drawable must be set, since a null entry at index 2
        // would throw.
        if (event.action == MotionEvent.ACTION_UP) {
            // Check if touch happened on the drawableEnd area
            if (event.x >= (fragment.binding.maskedInput.width - fragment.binding.maskedInput.compoundDrawables[2].bounds.width())) {
                 // Disable focus before showing date picker
                fragment.binding.maskedInput.isFocusable = false

                // Open date picker if it's not already showing
                fragment.datePicker?.takeIf { !it.isAdded }?.apply {
                    // The dialog can't be dismissed by back or outside touch, so it closes only
                    // through its own controls.
                    fragment.hideKeyboard()
                    isCancelable=false
                    show(fragment.childFragmentManager, tag)
                }
            }
        }
        // Returning false leaves the touch unconsumed, so the view still handles it normally.
        return false
    }
}
