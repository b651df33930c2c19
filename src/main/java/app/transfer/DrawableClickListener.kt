package app.transfer

import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.util.hideKeyboard

@Suppress("PrivatePropertyName")
internal class DrawableClickListener(
    private val editText: AppCompatEditText,
    private val fragment: FundTransferFragment,
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Index 2 is the right-hand drawable; the field must have one set, since its bounds
            // are read without a check.
            val drawableRight = editText.compoundDrawables[2]
            if (event.x >= (editText.width - drawableRight.bounds.width())) {
                // Touch on the right drawable opens the date picker; the send-date field itself
                // stops taking focus (as the pay-bills and biller-edit date listeners do).
                fragment.binding.bannerCarousel.inputSeven.isFocusable = false
                val datePickerFragment = fragment.futureDatePickerFragment
                // The isAdded check keeps a repeated tap from showing the same dialog fragment
                // twice.
                if (datePickerFragment != null && !datePickerFragment.isAdded) {
                    fragment.hideKeyboard()
                    datePickerFragment.isCancelable = false
                    datePickerFragment.show(fragment.childFragmentManager, datePickerFragment.tag)
                }
            }
        }
        // Returning false lets the edit text still handle the touch as usual.
        return false
    }

}
