/*
 * Opens the owner's date picker when a touch is released over the end-side compound drawable of
 * maskedInput.
 */
package app.forms

import android.view.MotionEvent
import android.view.View
import app.util.hideKeyboard

class DrawableTouchListener(private val owner: OverseasStep1Fragment) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            // The hit zone starts at the input width minus the end drawable's width, in view-local
            // x: width 600 with a 48-wide drawable triggers from x = 552.
            if (event.x >= owner.binding.maskedInput.let { input ->
                    val width = input.width - input.compoundDrawables[2].bounds.width()
                    width.toFloat()
                }) {
                for (editText in owner.pendingIds) {
                    editText.isFocusable = false
                }
                owner.datePickerFragment?.let { picker ->
                    if (!picker.isAdded) {
                        owner.hideKeyboard()
                        for (editText in owner.pendingIds) {
                            editText.isFocusable = true
                            editText.isFocusableInTouchMode = true
                        }
                        picker.isCancelable = false
                        picker.show(owner.childFragmentManager, picker.tag)
                    }
                }
                // Both paths return false, so the touch is not consumed and the view still handles
                // it as usual.
                return false
            }
        }
        return false
    }
}
