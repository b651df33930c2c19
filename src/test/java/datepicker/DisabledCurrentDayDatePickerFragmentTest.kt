package datepicker

import android.app.DatePickerDialog
import androidx.fragment.app.FragmentActivity
import app.session.AccountPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.PreferenceStore
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DisabledCurrentDayDatePickerFragmentTest {

    @Test
    fun transferDatesRunFromTomorrowToTheStoredLimit() {
        AccountPrefs.sharedPref = PreferenceStore(RuntimeEnvironment.getApplication(), "SharedPref")
        // Stored as year-month-day with a 1-based month.
        AccountPrefs.sharedPref.putString("AccountManager.KEY_FT_MAX_DATE", "2030-03-15")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = DisabledCurrentDayDatePickerFragment().apply { purpose = "FT" }
        fragment.show(activity.supportFragmentManager, "date")
        activity.supportFragmentManager.executePendingTransactions()
        val picker = (fragment.dialog as DatePickerDialog).datePicker

        val max = Calendar.getInstance().apply { timeInMillis = picker.maxDate }
        assertEquals(2030, max[Calendar.YEAR])
        assertEquals(Calendar.MARCH, max[Calendar.MONTH])
        assertEquals(15, max[Calendar.DAY_OF_MONTH])
        // Today is not selectable.
        assertTrue(picker.minDate > System.currentTimeMillis())
    }
}
