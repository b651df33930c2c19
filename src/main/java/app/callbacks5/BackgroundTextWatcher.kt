/*
 * Watches a personal info field. Once the edited text is non-empty, it gives the counter text view
 * the rounded-corner background, and after every change it refreshes the confirm button state.
 */
package app.callbacks5

import android.text.Editable
import android.text.TextWatcher
import com.garvanix.android.R

class BackgroundTextWatcher(private val fragment: PersonalInfoFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable skips both steps, and clearing the field does not restore the earlier
        // background.
        s?.let { editable ->
            if (editable.isNotEmpty()) {
                fragment.binding.counterText.setBackgroundResource(R.drawable.input_field_background_with_all_corners_rounded)
            }
            fragment.updateConfirmButtonState()
        }
    }
}
