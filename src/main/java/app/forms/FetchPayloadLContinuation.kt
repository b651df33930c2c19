package app.forms

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.util.hideKeyboard

/**
 * Touch on the overseas contact step's dial-code dropdown: the keyboard is hidden and the country
 * list opens (what the step's dropdown handler in ViewActionFunction1 kind 4 does). The touch is
 * not consumed, so the field still handles it.
 */
class FetchPayloadLContinuation(private val owner: OverseasStep2Fragment) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP && !owner.binding.ilSelectNumberCode.isPopupShowing) {
            hideKeyboard(owner)
            owner.binding.ilSelectNumberCode.showDropDown()
        }
        return false
    }
}
