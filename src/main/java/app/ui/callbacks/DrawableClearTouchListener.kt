/*
 * Opens the activity's date picker when a touch is released over the right-hand compound drawable
 * of emailInput.
 */
package app.ui.callbacks

import android.view.MotionEvent
import android.view.View
import app.util.hideKeyboardFromView
import com.garvanix.android.ui.reset_password.ResetPasswordActivity

internal class DrawableClearTouchListener(
    @JvmField val activity: ResetPasswordActivity
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        // compoundDrawables[2] is the end drawable and must be non-null. On a 600px field with a
        // 48px icon, a release at x >= 552 counts as a hit.
        if (event.action == MotionEvent.ACTION_UP
            && event.x >= (with(activity.binding) { emailInput.width - emailInput.compoundDrawables[2].bounds.width() })) {
            // Disable text input
            activity.inputFields.forEach { it.isFocusable = false }

            // Launch the date picker if it has not been added yet
            if (activity.datePickerFragment?.isAdded == false) {
                // This branch is reached only when a fragment exists and is not yet added; a null
                // fragment skips it, since null == false is false.
                activity.hideKeyboardFromView(view!!)
                // If the picker is already added, this is skipped and every field stays
                // non-focusable.
                activity.inputFields.forEach {
                    it.isFocusable = true
                    it.isFocusableInTouchMode = true
                }
                // Setting isCancelable to false stops back presses and outside taps from closing
                // the picker.
                activity.datePickerFragment!!.isCancelable = false
                activity.datePickerFragment!!.show(activity.supportFragmentManager, activity.datePickerFragment!!.tag)

                return false
            }
        }
        // Every path returns false, so the view still handles the event normally.
        return false
    }
}
