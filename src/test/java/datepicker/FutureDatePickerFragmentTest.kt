package datepicker

import android.app.Application
import android.app.DatePickerDialog
import androidx.fragment.app.FragmentActivity
import app.session.AccountPrefs
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storage.PreferenceStore
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FutureDatePickerFragmentTest {
    private lateinit var store: PreferenceStore

    @Before
    fun setUp() {
        store = PreferenceStore(RuntimeEnvironment.getApplication(), "SharedPref")
        AccountPrefs.sharedPref = store
    }

    private fun save(key: String, value: String) {
        store.preferences.edit().putString(PreferenceStore.encodeKey(key), PreferenceStore.encodeValue(store, value)).commit()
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
        save("AccountManager.KEY_FT_MAX_DATE", "2030-03-15")
        save("AccountManager.KEY_BP_MAX_DATE", "2031-01-02")
        val max = maxDateFor("FT")
        assertEquals(2030, max[Calendar.YEAR])
        assertEquals(Calendar.MARCH, max[Calendar.MONTH])
        assertEquals(15, max[Calendar.DAY_OF_MONTH])
    }

    @Test
    fun billsPaymentReadsItsOwnLimit() {
        save("AccountManager.KEY_FT_MAX_DATE", "2030-03-15")
        save("AccountManager.KEY_BP_MAX_DATE", "2031-01-02")
        val max = maxDateFor("BP")
        assertEquals(2031, max[Calendar.YEAR])
        assertEquals(Calendar.JANUARY, max[Calendar.MONTH])
        assertEquals(2, max[Calendar.DAY_OF_MONTH])
    }
}
