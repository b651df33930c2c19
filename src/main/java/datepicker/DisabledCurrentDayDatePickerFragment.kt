package datepicker

import StringLookup.StringTable
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.session.AccountPrefs
import java.util.Calendar

/** Date picker that starts from tomorrow and ends at the max date stored for [purpose]. */
class DisabledCurrentDayDatePickerFragment : DialogFragment() {

    /**
     * The default purpose from the string table is replaced by whatever the caller assigns before
     * the dialog is created.
     */
    var purpose = StringTable.lookup(19934)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val callback = arguments?.let { it.getSerializable(EXTRA_CALLBACK) as DatePickerDialog.OnDateSetListener }
        val calendar = Calendar.getInstance()
        val calendarMax = Calendar.getInstance()

        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]

        val dialog = DatePickerDialog(requireContext(), callback, year, month, day)

        // Calendar is lenient, so a day past the month's end rolls over, e.g. day 31 + 1 becomes
        // day 1 of the next month; the time of day stays at now.
        calendar[year, month] = day + 1
        dialog.datePicker.minDate = calendar.timeInMillis

        var maxDate = ""
        // Only "FT" and "BP" read a stored limit; any other purpose leaves the max date unset.
        if (purpose == "FT")
            maxDate = AccountPrefs.sharedPref.getString("AccountManager.KEY_FT_MAX_DATE", "") ?: ""
        else if (purpose == "BP")
            maxDate = AccountPrefs.sharedPref.getString("AccountManager.KEY_BP_MAX_DATE", "") ?: ""

        if (maxDate.isNotEmpty()) {
            // The stored max date is "year-month-day" with a 1-based month
            val date = maxDate.split("-").toTypedArray()
            // Calendar months are 0-based, so a stored month 3 becomes index 2.
            calendarMax[date[0].toInt(), date[1].toInt()-1] = date[2].toInt()
            dialog.datePicker.maxDate = calendarMax.timeInMillis
        }

        return dialog
    }

    companion object {
        const val EXTRA_CALLBACK = "DatePickerDisabledCurrentDayFragment.EXTRA_CALLBACK"
    }
}
