package app.dialogs2

import android.view.MotionEvent
import android.view.View
import app.util.hideKeyboard

internal class ClearIconTouchListener(private val fragment: AccountFormFragment) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Only a release over the trailing drawable of maskTwo opens the picker
        if (event?.action == MotionEvent.ACTION_UP && event.x >= (fragment.binding.maskTwo.width - fragment.binding.maskTwo.compoundDrawables[2].bounds.width())) {
            // Every field loses focus first, so none can take focus or raise the keyboard while
            // the picker opens.
            fragment.binding.run {
                inputOne.setFocusable(false)
                inputTwo.setFocusable(false)
                maskOne.setFocusable(false)
                maskThree.setFocusable(false)
                editTwo.setFocusable(false)
                maskTwo.setFocusable(false)
            }
            // A picker that is already added is skipped, so repeated taps never show it twice. In
            // that case the fields stay unfocusable.
            fragment.datePicker?.takeIf { !it.isAdded }?.let { picker ->
                fragment.hideKeyboard()
                // maskTwo is left unfocusable here, unlike the other fields.
                fragment.binding.run {
                    inputOne.setFocusable(true)
                    inputTwo.setFocusable(true)
                    maskOne.setFocusable(true)
                    maskThree.setFocusable(true)
                    editTwo.setFocusable(true)
                    inputOne.setFocusableInTouchMode(true)
                    inputTwo.setFocusableInTouchMode(true)
                    maskOne.setFocusableInTouchMode(true)
                    maskThree.setFocusableInTouchMode(true)
                    editTwo.setFocusableInTouchMode(true)
                }
                picker.isCancelable = false
                picker.show(fragment.childFragmentManager, picker.tag)
            }
            // Both paths return false, so the view still handles the touch itself.
            return false
        }
        return false
    }
}
