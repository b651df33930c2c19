/*
 * Shows a platform date picker opened on today, with the listener read from the arguments under a
 * string-table key. Unless skipMinDate is set, the current moment becomes the minimum, so earlier
 * days are disabled.
 */
package datepicker

import StringLookup.StringTable
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/** Date picker that starts from today unless [skipMinDate] is set. */
class MinDatePickerFragment : DialogFragment() {

    var skipMinDate = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val callback = arguments?.let { it.getSerializable(StringTable.lookup(18896)) as DatePickerDialog.OnDateSetListener }
        val calendar = Calendar.getInstance()

        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]

        val dialog = DatePickerDialog(requireContext(), callback, year, month, day)

        // skipMinDate must be set before onCreateDialog runs, because it is read only here.
        if (!skipMinDate)
            dialog.datePicker.minDate = calendar.timeInMillis

        return dialog
    }
}
