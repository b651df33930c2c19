package app.cardless.withdrawal

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalSuccessActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.Date

/** The cardless code screen opens for a reply without a date, and a left screen's countdown neither cancels the code nor reopens the dashboard. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class CardlessCodeExpiryTest {

    private val deleted = mutableListOf<String>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.path!!.startsWith("/ste/cardlesswithdrawal/deleteRecord")) deleted.add(request.path!!)
                return MockResponse().setBody("""{"data":{}}""")
            }
        }
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun aLeftCodeScreenDoesNotExpireTheCode() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        System.setProperty("api.base.url", server.url("/").toString())
        val extras = Bundle()
        CardlessWithdrawalSuccessActivity.Extras.currentBundle = extras
        CardlessWithdrawalSuccessActivity.Extras.summary = PaymentSummary(amount = "500.00", referenceNumber = "100001", cashCode = "482913")
        CardlessWithdrawalSuccessActivity.Extras.currentBundle = null
        val intent = Intent(app, CardlessWithdrawalSuccessActivity::class.java).replaceExtras(extras)
        val controller = Robolectric.buildActivity(CardlessWithdrawalSuccessActivity::class.java, intent).setup()
        controller.get().startCountdown(Date(), Date())
        shadowOf(Looper.getMainLooper()).idle()
        while (shadowOf(app).nextStartedActivity != null) Unit

        // The user leaves the screen well before the 30-minute expiry
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31))
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(deleted.toString(), deleted.isEmpty())
    }
}
