package app.transfer

import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.util.hideKeyboard

/**
 * Listener that opens the date picker when the end icon of the input field is touched
 */
class ClearIconTouchListener(
    private val editText: AppCompatEditText,
    private val fragment: FundTransferFragment
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Only a finished tap is checked. Down and move events pass straight through.
        if (event.action == MotionEvent.ACTION_UP) {
            // compoundDrawables[2] is the right drawable, so the field must have one. A touch
            // within its width of the right edge counts as an icon tap.
            if (event.x >= editText.width - editText.compoundDrawables[2].bounds.width()) {
                //Touched on the end icon of the field
                //Make the form inputs not focusable
                fragment.binding.bannerCarousel.formBinding.primaryInput.isFocusable = false
                fragment.binding.bannerCarousel.formBinding.lockedInput.isFocusable = false
                fragment.binding.bannerCarousel.formBinding.secondaryInput.isFocusable = false
                //Open the date picker if it is not shown yet
                fragment.datePickerFragment?.let {
                    // isAdded keeps repeated taps from showing the same picker twice.
                    if (!it.isAdded) {
                        hideKeyboard(fragment)
                        //Make two of the inputs focusable again
                        fragment.binding.bannerCarousel.formBinding.primaryInput.isFocusable = true
                        fragment.binding.bannerCarousel.formBinding.secondaryInput.isFocusable = true
                        // The picker cannot be dismissed by back press or an outside tap.
                        it.isCancelable = false
                        it.show(fragment.childFragmentManager, it.tag)
                    }
                }
            }
        }

        // Returning false leaves the field's normal touch handling in place.
        return false
    }
}
