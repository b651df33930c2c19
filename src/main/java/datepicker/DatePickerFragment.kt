/*
 * Shows the platform date picker dialog and reports back in three ways: the listener stored in the
 * arguments receives the picked date, cancelCallback hears a cancel, and onDismiss hears every
 * close. onCreateDialog reads the arguments before anything else, so a purpose set in code is
 * replaced whenever arguments exist. That purpose then decides the latest date that can be picked.
 */
package datepicker

import StringLookup.StringTable
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import app.auth.CrashReporter
import java.io.Serializable
import java.util.Calendar

class DatePickerFragment : DialogFragment() {

    var cancelCallback: CancelCallback? = null
    /** Run whenever the picker closes, picked or not. */
    var onDismiss: (() -> Unit)? = null
    /**
     * Replaced in onCreateDialog by the PURPOSE argument, or by an empty string when arguments
     * exist but lack that key.
     */
    var purpose = StringTable.lookup(18842)

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Only an IllegalArgumentException thrown by the callback is logged and swallowed; any
        // other exception still propagates.
        try {
            cancelCallback?.onCancelled()
        } catch (e: IllegalArgumentException) {
            CrashReporter.logException(e)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    /**
     * Opens on the date passed in the arguments, or on today when none is given.
     * Birth dates can be picked up to one day before now.
     */
    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()

        val year: Int
        val monthOfYear: Int
        val dayOfMonth: Int
        val callback: DatePickerDialog.OnDateSetListener?

        val args = arguments
        if (args != null) {
            purpose = args.getString(PURPOSE) ?: ""
            year = args.getInt(YEAR)
            monthOfYear = args.getInt(MONTH)
            dayOfMonth = args.getInt(DAY)
            // When arguments are present they must hold a listener under EXTRA_CALLBACK, because a
            // missing one makes this non-null cast throw.
            callback = args.getSerializable(EXTRA_CALLBACK) as DatePickerDialog.OnDateSetListener
        } else {
            callback = null
            year = 0
            monthOfYear = 0
            dayOfMonth = 0
        }
        // All three values being zero means no date was given, which also covers missing keys,
        // since getInt returns 0. A real date with month 0 (January) still opens as given, because
        // its year is not 0.
        val now = year == 0 && monthOfYear == 0 && dayOfMonth == 0

        val datePicker = DatePickerDialog(requireContext(), callback,
            if(now) c.get(Calendar.YEAR) else year,
            if(now) c.get(Calendar.MONTH) else monthOfYear,
            if(now) c.get(Calendar.DAY_OF_MONTH) else dayOfMonth)
        // 86400000 ms is 24 hours. The match against BIRTH_DATE is case-sensitive, and any other
        // purpose, including an empty one, caps the date at the current moment.
        datePicker.datePicker.maxDate = if (purpose.equals(BIRTH_DATE, false)) System.currentTimeMillis() - 86400000 else System.currentTimeMillis()

        return datePicker
    }

    /** The picked date handed on as onSubmit; serializable so it can travel in the arguments. */
    interface Callback : DatePickerDialog.OnDateSetListener, Serializable {
        fun onSubmit(year: Int?, month: Int?, day: Int?)
        /**
         * The month arrives 0-based from DatePicker and is forwarded to onSubmit unchanged.
         */
        override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) = onSubmit(year, month, dayOfMonth)
    }

    interface CancelCallback {
        fun onCancelled()
    }

    companion object {
        const val PURPOSE = "DatePickerFragment.PURPOSE"
        const val YEAR = "DatePickerFragment.YEAR"
        const val MONTH = "DatePickerFragment.MONTH"
        const val DAY = "DatePickerFragment.DAY"
        const val EXTRA_CALLBACK = "DatePickerFragment.EXTRA_CALLBACK"
        const val BIRTH_DATE = "DatePickerFragment.BIRTH_DATE"
    }
}
