package com.garvanix.android.ui.uitf.redemption

import android.content.Intent
import android.os.Looper
import app.auth.FormatUtils
import app.di.component.PreferenceWriter
import app.session.AccountPrefs
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.PreferenceStore

/** Full redemption: the confirm screen shows the principal of the COP details it loads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class FullRedemptionConfirmTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.path!!.startsWith("/ste/uitf/redemption/get-cop-details") ->
                    MockResponse().setBody("""{"data":{"outstanding_principal":"5000.00","product_currency":"PHP"}}""")
                else -> MockResponse().setBody("""{"data":{}}""")
            }
        }
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun fullRedemptionConfirmShowsTheLoadedPrincipal() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        val prefs = AccountPrefs.sharedPref
        // the full-redemption flag that the redemption sheet's confirm stores (ConfirmCallback; its key is hidden text)
        PreferenceWriter.write(true, prefs, prefs.preferences.edit(), PreferenceStore.encodeKey(StringLookup.StringTable.get(17382)))
        System.setProperty("api.base.url", server.url("/").toString())
        val screen = Robolectric.buildActivity(RedemptionConfirmActivity::class.java, Intent(app, RedemptionConfirmActivity::class.java)).setup().get()
        val expected = "${FormatUtils.getCurrencySymbol("PHP")} 5,000.00"
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (screen.binding.ssnText.text.toString() == expected) break
            Thread.sleep(100)
        }
        assertEquals(expected, screen.binding.ssnText.text.toString())
    }
}
