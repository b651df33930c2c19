/*
 * Reformats the number typed in addressInput when it loses focus and refreshes the submit button
 * on every focus change.
 */
package app.forms

import android.view.View
import app.strings.StringTable
import app.util.trimmedText as textValue
import java.text.DecimalFormat

class DecimalFocusListener(private val host: OverseasStep3Fragment) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus.not()) {
            val inputString = host.binding.addressInput.textValue
            if (inputString.isNotEmpty()) {
                try {
                    // Every occurrence of one table string is replaced by another before parsing;
                    // text that still fails to parse is left unchanged, since the exception is
                    // only logged.
                    val res = inputString.replace(StringTable.get(22634), StringTable.get(22635)).toDouble()
                    val formatted = DecimalFormat(StringTable.get(22636)).format(res)
                    host.binding.addressInput.setText(formatted)
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
        }

        host.updateSubmitButton()
    }
}
