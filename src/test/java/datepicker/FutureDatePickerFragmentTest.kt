package datepicker

import android.app.DatePickerDialog
import androidx.fragment.app.FragmentActivity
import app.session.AccountPrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.PreferenceStore
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class FutureDatePickerFragmentTest {
    // No field or signature names an Android type: JUnit reads them outside the Robolectric sandbox.
    private fun storeLimits(fundTransfer: String, billsPayment: String) {
        val store = PreferenceStore(RuntimeEnvironment.getApplication(), "SharedPref")
        AccountPrefs.sharedPref = store
        store.preferences.edit()
            .putString(PreferenceStore.encodeKey("AccountManager.KEY_FT_MAX_DATE"), PreferenceStore.encodeValue(store, fundTransfer))
            .putString(PreferenceStore.encodeKey("AccountManager.KEY_BP_MAX_DATE"), PreferenceStore.encodeValue(store, billsPayment))
            .commit()
    }

    private fun maxDateFor(purpose: String): Calendar {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = FutureDatePickerFragment().apply { this.purpose = purpose }
        fragment.show(activity.supportFragmentManager, "date")
        activity.supportFragmentManager.executePendingTransactions()
        val dialog = fragment.dialog as DatePickerDialog
        return Calendar.getInstance().apply { timeInMillis = dialog.datePicker.maxDate }
    }

    @Test
    fun fundTransferLimitIsTheStoredDateWithOneBasedMonth() {
        storeLimits("2030-03-15", "2031-01-02")
        val max = maxDateFor("FT")
        assertEquals(2030, max[Calendar.YEAR])
        assertEquals(Calendar.MARCH, max[Calendar.MONTH])
        assertEquals(15, max[Calendar.DAY_OF_MONTH])
    }

    @Test
    fun billsPaymentReadsItsOwnLimit() {
        storeLimits("2030-03-15", "2031-01-02")
        val max = maxDateFor("BP")
        assertEquals(2031, max[Calendar.YEAR])
        assertEquals(Calendar.JANUARY, max[Calendar.MONTH])
        assertEquals(2, max[Calendar.DAY_OF_MONTH])
    }

    @Test
    fun otherPurposesOpenWithThePickersOwnLimit() {
        // The biller forms and pay bills open the picker with neither purpose.
        storeLimits("2030-03-15", "2031-01-02")
        assertEquals(2100, maxDateFor("BILLER")[Calendar.YEAR])
    }
}
