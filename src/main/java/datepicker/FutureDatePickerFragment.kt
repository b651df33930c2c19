package datepicker

import StringLookup.StringTable
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.session.AccountPrefs
import java.util.Calendar

/** Date picker that starts from today (unless [skipMinDate]) and ends at the max date stored for [purpose]. */
class FutureDatePickerFragment : DialogFragment() {

    var skipMinDate = false
    var purpose = StringTable.lookup(18807)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val callback = arguments?.let { it.getSerializable(EXTRA_CALLBACK) as DatePickerDialog.OnDateSetListener }
        val calendar = Calendar.getInstance()

        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]

        val dialog = DatePickerDialog(requireContext(), callback, year, month, day)

        // minDate is the current moment, not midnight, so today stays selectable.
        if (!skipMinDate)
            dialog.datePicker.minDate = calendar.timeInMillis

        var maxDate = ""
        // Only "FT" and "BP" read a stored limit; any other purpose leaves the max date unset.
        if (purpose == "FT")
            maxDate = AccountPrefs.sharedPref.getString("AccountManager.KEY_FT_MAX_DATE", "") ?: ""
        else if (purpose == "BP")
            maxDate = AccountPrefs.sharedPref.getString("AccountManager.KEY_BP_MAX_DATE", "") ?: ""

        // The stored max date is "year-month-day" with a 1-based month
        if (maxDate.isNotEmpty()) {
            val date = maxDate.split("-").toTypedArray()
            // The calendar is reused for the max date, which is safe because minDate has already been
            // taken from it.
            calendar[date[0].toInt(), date[1].toInt()-1] = date[2].toInt()
            dialog.datePicker.maxDate = calendar.timeInMillis
        }

        return dialog
    }

    companion object {
        const val EXTRA_CALLBACK = "DatePickerFutureFragment.EXTRA_CALLBACK"
    }
}
