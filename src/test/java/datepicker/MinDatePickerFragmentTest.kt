package datepicker

import android.app.DatePickerDialog
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MinDatePickerFragmentTest {
    // No field or signature names an Android type: JUnit reads them outside the Robolectric sandbox.
    private fun minDateOf(skipMinDate: Boolean): Long {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MinDatePickerFragment().apply { this.skipMinDate = skipMinDate }
        fragment.show(activity.supportFragmentManager, "date")
        activity.supportFragmentManager.executePendingTransactions()
        return (fragment.dialog as DatePickerDialog).datePicker.minDate
    }

    @Test
    fun earlierDaysAreBlockedByDefault() {
        val before = System.currentTimeMillis()
        assertTrue(minDateOf(false) >= before - 1000)
    }

    @Test
    fun skipMinDateLeavesPastDatesOpen() {
        // The ID expiry step sets skipMinDate, so an already expired date can still be picked.
        assertTrue(minDateOf(true) < System.currentTimeMillis() - 365L * 24 * 3600 * 1000)
    }
}
