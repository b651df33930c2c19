/*
 * Reformats an amount field after each edit and puts the caret back near where the user was
 * typing. A formatting flag on the edit text wraps each pass, so the nested afterTextChanged call
 * that setText can trigger returns at once. The field keeps the comma count of the last output in
 * cursorOffset, and the next pass compares against it to shift the caret.
 */
package account.onboarding

import android.text.Editable
import android.text.TextWatcher
import com.garvanix.android.ui.mobile_account_application.CustomAutoFormatEditText
import strings.StringTable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

class AmountFormatWatcher(val editText: CustomAutoFormatEditText) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        if (editText.formatting || s.isNullOrEmpty()) return

        val decimalSeparator: String = StringTable.decode(34186)
        editText.formatting = true
        try {
            var cursorPosition = editText.selectionStart

            val amount = s.toString().replace(StringTable.decode(34187), StringTable.decode(34188))

            // When the decoded separator is present the text is not parsed. The integer part goes
            // through a regex replace, and only the text between the first and second separator is
            // kept as the fraction.
            val formattedAmount = if (amount.contains(decimalSeparator, false)) {
                val parts = amount.split(decimalSeparator)
                if (parts.isEmpty()) return
                val integerPart = parts[0].replace(Regex(StringTable.decode(34189)), StringTable.decode(34190))
                val decimalPart = parts[1]
                "$integerPart.$decimalPart" // Force period as the decimal separator
            } else {
                // Without a separator, the text must parse as a BigDecimal or a
                // NumberFormatException leaves the field unchanged. Digits past fifteen decimal
                // places are cut, not rounded.
                val rounded = BigDecimal(amount).setScale(15, RoundingMode.DOWN)
                DecimalFormat(StringTable.decode(34191)).format(rounded)
            }

            var currentOffset = 0
            for (char in formattedAmount) {
                if (char == ',') currentOffset++
            }
            // When the comma count changes, the cursor moves by the change in count; storing the
            // count keeps it from moving again.
            if (editText.cursorOffset != currentOffset) {
                // Example: a stored count of 1, a new count of 2 and the caret at 5 give 6. The
                // value is kept at 0 or more here and capped at the text length below.
                cursorPosition = (cursorPosition + currentOffset - editText.cursorOffset).coerceAtLeast(0)
                editText.cursorOffset = currentOffset
            }
            editText.setText(formattedAmount)
            val newPosition = if (cursorPosition > formattedAmount.length) formattedAmount.length else cursorPosition
            editText.setSelection(newPosition)

        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        editText.formatting = false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
