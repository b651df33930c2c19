/*
 * Tidies the phone field when it loses focus and then refreshes the submit button on every focus
 * change, gained or lost.
 */
package app.forms

import android.view.View
import app.strings.StringTable
import app.util.doesNotContain
import app.util.trimmedText

class AmountFocusListener(private val host: OverseasStep3Fragment) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        val fragment = host
        if (hasFocus.not() && fragment.binding.phoneInput.trimmedText.isNotEmpty()) {
            val separator = StringTable.get(22052)
            // This is the text after the first separator, trimmed; if there is no separator,
            // substringAfter returns the whole text, but that case is handled first below.
            val localNo = fragment.binding.phoneInput.text.toString().substringAfter(separator).trim()
            if (fragment.binding.phoneInput.text.toString().doesNotContain(separator)) {
                fragment.binding.phoneInput.setText("${fragment.binding.phoneInput.text}${StringTable.get(22053)}")
            } else if (fragment.binding.phoneInput.text.toString().endsWith(separator)) {
                fragment.binding.phoneInput.setText("${fragment.binding.phoneInput.text}${StringTable.get(22054)}")
            }
            else if(localNo.isNotEmpty() && localNo.length<2){
                fragment.binding.phoneInput.setText("${fragment.binding.phoneInput.text}0")
            }
        }

        fragment.updateSubmitButton()
    }
}
