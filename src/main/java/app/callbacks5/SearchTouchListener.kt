/*
 * Watches touches on the search field and opens datePickerFragment when a finger lifts over the
 * field's right-hand drawable. It always returns false, so the field still receives and handles
 * every touch itself.
 */
package app.callbacks5

import android.view.MotionEvent
import android.view.View
import app.util.hideKeyboard

internal class SearchTouchListener(
    private val fragment: PersonalInfoFragment
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val x = event.x
            // For example, a width of 600 and a drawable width of 48 give a threshold of 552, so a
            // lift at x = 560 opens the picker.
            val rightEdge = fragment.binding.searchField.width
            // Index 2 of compoundDrawables is the right drawable. A tap counts when x is at or
            // beyond rightEdge minus that drawable's width.
            val drawableWidth = fragment.binding.searchField.compoundDrawables[2].bounds.width()
            val clickableWidth = rightEdge - drawableWidth
            if (x >= clickableWidth) {
                val disabledViews = fragment.validationIds
                // Focus is switched off on all validation views first and is given back only when
                // the picker is actually shown.
                disabledViews.forEach { it.isFocusable = false }

                val picker = fragment.datePickerFragment
                // The isAdded check keeps a second tap from showing the same dialog twice.
                if (picker != null && !picker.isAdded) {
                    fragment.hideKeyboard()
                    disabledViews.forEach { view ->
                        view.isFocusable = true
                        view.isFocusableInTouchMode = true
                    }
                    // The picker cannot be dismissed by back press or an outside tap.
                    picker.isCancelable = false
                    picker.show(fragment.childFragmentManager, picker.tag)
                    return false
                }
            }
        }
        return false
    }
}
