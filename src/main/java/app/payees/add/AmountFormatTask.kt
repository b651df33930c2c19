package app.payees.add

import android.util.TypedValue
import android.widget.EditText
import app.util.trimmedText
import com.garvanix.android.ui_v2.manage.saved_payees.add.ManageSavedPayeesAddActivityV2

/**
 * Re-sets the secondary field's text, moves the cursor to its end and
 * resets the text size when the field is not focused.
 */
class AmountFormatTask(
    private val activity: ManageSavedPayeesAddActivityV2
) : Runnable {

    override fun run() {
        val field: EditText = activity.binding.formBinding.accountNameInput
        // Setting the text moves the cursor, so the selection is put back at the end.
        field.setText(field.trimmedText())
        field.setSelection(field.length())

        // A focused field keeps its current size. Only an unfocused field is reset to 16sp.
        if (!field.isFocused) {
            field.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
        }
    }
}
