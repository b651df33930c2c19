package datepicker

import android.app.DatePickerDialog
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatePickerFragmentTest {
    private val day = 86400000L

    // No field or signature names an Android type: JUnit reads them outside the Robolectric sandbox.
    private fun maxDateFor(purpose: String): Long {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = DatePickerFragment().apply {
            arguments = Bundle().apply {
                putString(DatePickerFragment.PURPOSE, purpose)
                putSerializable(DatePickerFragment.EXTRA_CALLBACK, NoDateChosen())
            }
        }
        fragment.show(activity.supportFragmentManager, "date")
        activity.supportFragmentManager.executePendingTransactions()
        return (fragment.dialog as DatePickerDialog).datePicker.maxDate
    }

    @Test
    fun birthDateEndsOneDayBeforeNow() {
        val maxDate = maxDateFor(DatePickerFragment.BIRTH_DATE)
        assertTrue(maxDate <= System.currentTimeMillis() - day)
    }

    @Test
    fun otherPurposesEndNow() {
        val before = System.currentTimeMillis()
        assertTrue(maxDateFor("ID_EXPIRY") >= before - 1000)
    }
}

// The screens hand the picker a serializable listener; no date is picked in these tests.
class NoDateChosen : DatePickerDialog.OnDateSetListener, java.io.Serializable {
    override fun onDateSet(view: android.widget.DatePicker?, year: Int, month: Int, dayOfMonth: Int) = Unit
}
