package com.garvanix.android.ui.uitf.redemption

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.di.component.PreferenceWriter
import app.listeners.FundListAdapter
import app.session.AccountPrefs
import app.ui.callbacks5.UitfFragment
import app.ui.handlers.UitfListFragment
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.R
import com.garvanix.android.ui.dashboard.DashboardActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.PreferenceStore
import java.time.Duration

/** Redeem on a fund with no units: the redemption check's refusal opens the redemption sheet with its message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class RedemptionNoUnitsTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.path!!.startsWith("/ste/uitf/redemption/validate-account") -> MockResponse().setResponseCode(422)
                    .setBody("""{"message":"No units of this fund are held.","error_code":422,"code":422}""")
                // the enrolled status is the table's placeholder of the code's hidden value
                request.path!!.startsWith("/ste/uitf/check-module") ->
                    MockResponse().setBody("""{"data":{"can_view_uitf":true,"uitf_status":"#025079","uitf_disclaimer":[]}}""")
                request.path!! == "/ste/uitf" ->
                    MockResponse().setBody("""{"data":{"funds":[{"fund_id":62,"code":"BDF","fund_name":"Bond Fund","total_market_value":"0.00"}]}}""")
                else -> MockResponse().setBody("""{"data":{}}""")
            }
        }
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun redeemWithNoUnitsShowsTheRefusal() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        val prefs = AccountPrefs.sharedPref
        PreferenceWriter.write(true, prefs, prefs.preferences.edit(), PreferenceStore.encodeKey("AccountManager.KEY_IS_ENABLED_REDEEM"))
        System.setProperty("api.base.url", server.url("/").toString())
        val intent = Intent(app, DashboardActivity::class.java).putExtra("action", "FROM_UITF")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
        val screen = dashboard.supportFragmentManager.fragments.filterIsInstance<UitfFragment>().single()
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (screen.adapter?.itemCount == 1) break
            Thread.sleep(100)
        }
        (screen.binding.uitfList.findViewHolderForAdapterPosition(0) as FundListAdapter.FundViewHolder).binding.layoutFundItem.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // past the tap debounce of the clock's start
        val fund = dashboard.supportFragmentManager.fragments.filterIsInstance<UitfListFragment>().single()
        fund.binding.llRedeem.performClick()
        var sheet: RedemptionDialogFragment? = null
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            sheet = fund.childFragmentManager.fragments.filterIsInstance<RedemptionDialogFragment>().firstOrNull()
            if (sheet?.view != null) break
            Thread.sleep(100)
        }
        // the app's message for a refusal with that code (its words are hidden text)
        assertTrue(sheet!!.requireView().findViewById<TextView>(R.id.titleText).text.endsWith("422>"))
    }
}
