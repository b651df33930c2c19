/*
 * Watches the redemption amount field and reacts after each edit. The watcher keeps no state of
 * its own: it reads the edited text and changes views in fragment.binding. Because of that, the
 * fragment's binding must exist whenever the text changes.
 */
package app.cop

import com.garvanix.android.R

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import app.filters.AmountInputFilter
import app.strings.StringLookup
import app.text.StringUtils
import app.util.ViewUtils
import com.garvanix.android.ui.uitf.redemption.RedemptionFragment2

class FormatTextWatcher(private val fragment: RedemptionFragment2) : TextWatcher {
    /**
     * Replaces the input text and switches the input filters depending on the entered text,
     * then refreshes the submit button, resets the details background and hides textLabel1.
     */
    override fun afterTextChanged(editable: Editable?) {
        if (editable != null) {
            val token = StringLookup.decode(6780)
            // Text that starts with the token is replaced whole and the cursor moves to its end.
            // setText calls this watcher again, so the nested call runs on the new text.
            if (editable.isNotEmpty() && editable.startsWith(token)) {
                fragment.binding.inputField.setText(StringLookup.decode(6781))
                fragment.binding.inputField.setSelection(fragment.binding.inputField.length())
            }
            // Only text that does not start with the token reaches the filter switch. Otherwise
            // the filters set earlier stay as they are.
            if (!editable.startsWith(token)) {
                // If the token appears further in, AmountInputFilter is installed. If not, the
                // empty array removes every filter.
                if (StringUtils.contains(editable, token)) {
                    val arrayOfFilters = arrayOf(AmountInputFilter())
                    fragment.binding.inputField.filters = arrayOfFilters
                } else {
                    fragment.binding.inputField.filters = arrayOf<InputFilter>()
                }
            }
        }
        // These three steps run even when editable is null.
        fragment.updateSubmitButton()
        fragment.binding.detailsLayout.setBackgroundResource(R.drawable.bg_completely_rounded)
        ViewUtils.setGone(fragment.binding.textLabel1)
    }

    // Does nothing.
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

    // Does nothing.
    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
}
