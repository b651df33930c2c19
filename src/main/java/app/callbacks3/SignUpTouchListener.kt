/*
 * Opens the activity's date picker when a touch is released over the right-hand drawable of
 * cardField, hiding the keyboard first. All six fields are made unfocusable at once, and five of
 * them regain focusability just before the picker is shown.
 */
package app.callbacks3

import android.view.MotionEvent
import android.view.View
import com.garvanix.android.ui.signup.SignUpActivity
import app.util.hideKeyboardFromView

internal class SignUpTouchListener(private val activity: SignUpActivity) :
    View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        // Only the release of a touch is checked; down and move events fall straight through to
        // return false.
        if (event.action == MotionEvent.ACTION_UP) {
            // Touch landed on the field's right compound drawable
            if (event.x >= (activity.binding.cardField.width -
                        activity.binding.cardField.compoundDrawables[2].bounds.width())
            ) {
                // event.x is relative to the touched view; with a 600px wide cardField and a 48px
                // drawable, only x of 552 or more reaches this point. compoundDrawables index 2 is
                // the right drawable.
                activity.binding.phoneField.isFocusable = false
                activity.binding.dateField.isFocusable = false
                activity.binding.zipField.isFocusable = false
                activity.binding.expiryField.isFocusable = false
                activity.binding.nameField.isFocusable = false
                activity.binding.cardField.isFocusable = false

                val datePicker = activity.datePicker
                // A picker that is already added is not shown again, so repeated taps do not open
                // a second copy.
                if (datePicker != null && !datePicker.isAdded) {

                    // Close the keyboard before showing the picker
                    activity.hideKeyboardFromView(view!!)

                    // Allow focusing for other EditTexts
                    activity.binding.phoneField.apply {
                        isFocusable = true
                        isFocusableInTouchMode = true
                    }
                    activity.binding.dateField.apply {
                        isFocusable = true
                        isFocusableInTouchMode = true
                    }
                    activity.binding.zipField.apply {
                        isFocusable = true
                        isFocusableInTouchMode = true
                    }
                    activity.binding.expiryField.apply {
                        isFocusable = true
                        isFocusableInTouchMode = true
                    }
                    activity.binding.nameField.apply {
                        isFocusable = true
                        isFocusableInTouchMode = true
                    }

                    // A non-cancelable dialog cannot be dismissed by back press or an outside
                    // touch.
                    datePicker.isCancelable = false
                    datePicker.show(activity.supportFragmentManager, datePicker.tag)
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false
    }
}
