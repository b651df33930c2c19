package app.dialog

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.ui.CalbeTiaDetailFragment
import app.ui.dashboard.HomeFragment
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.R
import com.garvanix.android.ui.dashboard.DashboardActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The Home tab's profile says the customer has a time deposit; the Accounts tab then lists it, and the UITF funds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class AccountsTabTimeDepositTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                when {
                    request.path!!.startsWith("/dvc/profile") -> """{"data":{"cif_no":"1","has_time_deposit":true}}"""
                    request.path!!.startsWith("/v2/ste/account/calbetia") ->
                        """{"data":[{"id":3,"account_number":"3456789012"}],"meta":{"current_page":1,"last_page":1}}"""
                    request.path!!.startsWith("/ste/uitf/check-module") -> """{"data":{"can_view_uitf":true,"uitf_disclaimer":[]}}"""
                    request.path!!.startsWith("/ste/uitf") -> """{"data":{"funds":[{"fund_id":61,"fund_name":"Equity Fund"},{"fund_id":62,"fund_name":"Bond Fund"}]}}"""
                    else -> """{"data":{}}"""
                }
            )
        }
    }

    @After
    fun stop() = server.shutdown()

    private fun settle(done: () -> Boolean) {
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
    }

    /** Then a tap on its row (touch down and up, as a finger gives it) opens its details, loaded by its id. */
    @Test
    fun theTimeDepositAppearsOnTheAccountsTabAndATapOpensIt() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        System.setProperty("api.base.url", server.url("/").toString())
        val intent = Intent(app, DashboardActivity::class.java).putExtra("action", "FROM_LOGIN")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
        val home = dashboard.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        settle { home.viewModel.profileLoading.value == false }
        dashboard.findViewById<View>(R.id.itemAccounts).performClick()
        var tab: AccountsFragment? = null
        settle {
            tab = dashboard.supportFragmentManager.fragments.filterIsInstance<AccountsFragment>().firstOrNull { it.view != null }
            tab?.binding?.calbeTiaList?.adapter?.itemCount == 1
        }
        assertEquals(1, tab!!.binding.calbeTiaList.adapter!!.itemCount)
        // The UITF section, below the others, lays out a row for each fund.
        settle { tab!!.binding.investmentList.childCount == 2 }
        assertEquals(2, tab!!.binding.investmentList.childCount)
        val t = SystemClock.uptimeMillis()
        tab!!.binding.calbeTiaList.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        tab!!.binding.calbeTiaList.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        var detail: CalbeTiaDetailFragment? = null
        settle {
            detail = dashboard.supportFragmentManager.fragments.filterIsInstance<CalbeTiaDetailFragment>().firstOrNull()
            detail?.viewModel?.detailsEvent?.value != null
        }
        assertEquals(3, detail!!.account!!.id)
        assertNotNull(detail!!.viewModel.detailsEvent.value)
    }
}
