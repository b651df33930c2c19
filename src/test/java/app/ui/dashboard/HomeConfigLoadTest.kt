package app.ui.dashboard

import android.os.Looper
import app.session.AccountPrefs
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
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

/** The Home of a registered-device start loads the configuration beside the rest and stores its flags. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class HomeConfigLoadTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.path == "/configuration/params") """{"data":{"uitf_enabled":true,"txn_uitf_direct_investment_enabled":true}}"""
                else """{"data":{}}"""
            )
        }
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun theHomeStoresTheConfigurationsFlags() {
        Host.setUp(RuntimeEnvironment.getApplication())
        System.setProperty("api.base.url", server.url("/").toString())
        Robolectric.buildActivity(DashboardActivity::class.java).setup()
        val prefs = AccountPrefs.sharedPref
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (prefs.getBoolean("AccountManager.KEY_IS_ENABLED_UITF", false)) break
            Thread.sleep(100)
        }
        assertTrue(prefs.getBoolean("AccountManager.KEY_IS_ENABLED_UITF", false))
        assertTrue(prefs.getBoolean("AccountManager.KEY_IS_ENABLED_DIRECT_INVESTMENT", false))
    }
}
