package app.ui.callback

import android.content.Intent
import android.os.Looper
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.models.CardAccountData
import com.garvanix.android.ui.dashboard.DashboardActivity
import mfa.evreza.CardControlMFADialogFragment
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
import java.time.Duration

/** The card control sheet's expiry countdown: a second location grant keeps the running timer, so closing the sheet stops it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class CardControlTimerTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("""{"data":{}}""")
        }
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun aSecondGrantLeavesTheRunningTimerCancellable() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        System.setProperty("api.base.url", server.url("/").toString())
        val intent = Intent(app, DashboardActivity::class.java).putExtra("action", "FROM_LOGIN")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = CardControlMFADialogFragment().apply { accountData = CardAccountData(cardNumber = "5412345678901234") }
        sheet.show(dashboard.supportFragmentManager, "sheet")
        shadowOf(Looper.getMainLooper()).idle()

        // The user grants the location permission, the countdown runs, and the grant comes again.
        PermissionResultCallback(sheet).onActivityResult(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        PermissionResultCallback(sheet).onActivityResult(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        sheet.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = sheet.binding.textFour.text.toString()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(shown, sheet.binding.textFour.text.toString())
    }
}
