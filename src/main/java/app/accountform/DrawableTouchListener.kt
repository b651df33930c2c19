package app.accountform

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.util.hideKeyboard

@SuppressLint("ClickableViewAccessibility")
class DrawableTouchListener(
    private val fragment: IdVerificationFragment
) : View.OnTouchListener {

    /**
     * As on the personal-info step (DrawableTouchListener2): only a touch ending on the expiry
     * field's right drawable opens the date picker. Always returns false so the view still handles
     * the touch.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP) return false
        val field = fragment.binding.txtIdExpiryDate
        // Index 2 is the right drawable, which must be set.
        val drawableWidth = field.compoundDrawables[2].bounds.width()
        if (event.x < field.width - drawableWidth) return false

        // Skipped while the picker is already added, so repeated taps show it once.
        fragment.datePicker
            ?.takeUnless { it.isAdded }
            ?.let { picker ->
                hideKeyboard(fragment)
                picker.isCancelable = false
                picker.show(fragment.childFragmentManager, picker.tag)
            }
        return false
    }
}
