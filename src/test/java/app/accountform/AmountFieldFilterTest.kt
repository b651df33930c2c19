package app.accountform

import app.filters.AmountInputFilter
import app.session.SessionPrefs
import app.strings.StringLookup
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.R
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.ui.dashboard.DashboardActivity
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Account application form: an amount with the decimal mark after its digits takes the amount filter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class AmountFieldFilterTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun anAmountWithItsMarkTakesTheAmountFilter() {
        System.setProperty("api.base.url", server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        // An app screen hosts the step (its injection needs the app's activity); the dashboard opens on More.
        SessionPrefs.setTapFrom(app.getString(R.string.more))
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val fragment = AccountApplicationForm.newInstance(ListOfValidationData(), entryPoint = "FROM_OPEN_ACCOUNT")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The mark the income field's watcher looks for, after the digits typed.
        val typed = "12" + StringLookup.get(1443)
        fragment.binding.txtAverageMonthlyIncome.setText(typed)
        assertEquals(typed, fragment.binding.txtAverageMonthlyIncome.text.toString())
        assertTrue(fragment.binding.autoFormatField.filters.single() is AmountInputFilter)
        // The remittance field's watcher does the same with its own mark.
        fragment.binding.txtEstimatedRemittance.setText("12" + StringLookup.get(38822))
        assertTrue(fragment.binding.customAutoFormatField.filters.single() is AmountInputFilter)
    }
}
