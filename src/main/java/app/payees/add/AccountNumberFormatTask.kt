package app.payees.add

import android.util.TypedValue
import android.widget.EditText
import app.util.trimmedText
import com.garvanix.android.ui_v2.manage.saved_payees.add.ManageSavedPayeesAddActivityV2

/**
 * The app's own task: SendingModeSelectListener posts it with kind 2 to the account number field
 * after setting the field's mask. Re-sets the field's text so the new mask formats it, moves the
 * cursor to its end and resets the text size when the field is not focused, as AmountFormatTask
 * does for the name.
 */
class AccountNumberFormatTask(private val target: Any, private val kind: Int) : Runnable {

    override fun run() {
        val field: EditText = (target as ManageSavedPayeesAddActivityV2).binding.formBinding.accountNumberInput
        field.setText(field.trimmedText())
        field.setSelection(field.length())
        if (!field.isFocused) {
            field.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
        }
    }
}
