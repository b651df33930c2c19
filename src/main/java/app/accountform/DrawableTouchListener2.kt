/*
 * Treats a finger lift over the right-hand compound drawable of the masked phone input as a
 * request to open the fragment's date picker. It first hides the keyboard and makes the
 * pending-value views focusable again.
 */
package app.accountform

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.util.hideKeyboard

@SuppressLint("ClickableViewAccessibility")
class DrawableTouchListener2(
    private val fragment: PersonalInfoFragment
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP) return false
        val drawableWidth = fragment.binding.maskedPhoneInput.compoundDrawables[2].bounds.width()
        // The hit area is the rightmost strip as wide as the drawable's bounds: a 300px field with
        // a 48px icon reacts from x = 252.
        val tappedRightDrawable = event.x >= (fragment.binding.maskedPhoneInput.width - drawableWidth)
        if (!tappedRightDrawable) return false

        fragment.pendingValues.forEach { it.isFocusable = false }

        // The picker is shown only when it exists and is not already added, so repeated taps
        // cannot add it twice.
        fragment.datePicker
            ?.takeUnless { it.isAdded }
            ?.let { picker ->
                hideKeyboard(fragment)
                fragment.pendingValues.forEach {
                    it.apply {
                        isFocusable = true
                        isFocusableInTouchMode = true
                    }
                }
                picker.isCancelable = false
                picker.show(fragment.childFragmentManager, picker.tag)
            }

        // Always returns false, so the view still handles the touch itself.
        return false
    }
}
