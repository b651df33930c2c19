/*
 * Rewrites the phone field on every change so that its text is a fixed prefix followed by the
 * input with a pattern's matches replaced. It then asks the owner to recompute the continue
 * button.
 */
package app.transfer

import android.text.Editable
import android.text.TextWatcher

@Suppress("PrivatePropertyName")
internal class PhoneFormatWatcher(private val owner: FundTransferFragment) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val string = s.toString()

        // When the text starts with '+', that character is dropped before the replacement runs.
        // The field is rewritten only if the result differs from the current text.
        if (string.isNotEmpty() && string[0] == '+') {
            val withoutPlus = string.substring(1)
            val stripped = withoutPlus.replace(StringLookups.StringTable.lookup(5854).toRegex(), StringLookups.StringTable.lookup(5853))
            val result = StringLookups.StringTable.lookup(5852) + stripped
            if (result != string) {
                owner.binding.bannerCarousel.phoneField.setText(result)
                owner.binding.bannerCarousel.phoneField.setSelection(result.length)
            }
        } else {
            // Without a leading '+', the whole text is transformed and set back every time.
            val result = StringLookups.StringTable.lookup(5852) + string.replace(StringLookups.StringTable.lookup(5854).toRegex(), StringLookups.StringTable.lookup(5853))
            owner.binding.bannerCarousel.phoneField.setText(result)
            // The caret goes to the end of the rewritten text.
            owner.binding.bannerCarousel.phoneField.setSelection(result.length)
        }

        owner.updateContinueButtonState()
    }

    override fun afterTextChanged(s: Editable) {}

}
