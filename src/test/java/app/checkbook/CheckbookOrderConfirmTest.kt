package app.checkbook

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.models.Account
import com.garvanix.android.ui.order_checkbook.details.OrderCheckbookDetailsActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** Ordering a checkbook: the loaded fee sits where the quantity check reads it, and the confirm screen's order asks for a code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class CheckbookOrderConfirmTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.path!!.startsWith("/ste/checkbook/2"))
                    """{"data":{"id":2,"account_number":"2345678901","balance":8000.0,"currency":"PHP",""" +
                        """"checking_details":{"fee":150.0,"quantity_min":1,"quantity_max":5,"disclaimer":"[]","disclaimerv2":"[]"}}}"""
                else """{"data":{"refno":"CB-9","otp_reference":"CB-9","otp_expires_in":"00:05:00"}}"""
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

    private fun button(view: View): Button? = view as? Button
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { button(g.getChildAt(it)) } }

    @Test
    fun theConfirmScreensOrderAsksForTheAccountsCode() {
        Host.setUp(RuntimeEnvironment.getApplication())
        System.setProperty("api.base.url", server.url("/").toString())
        OrderCheckbookDetailsActivity.account = Account(accountNumber = "2345678901", id = 2)
        val screen = Robolectric.buildActivity(OrderCheckbookDetailsActivity::class.java).setup().get()
        settle { screen.checkbookData != null }
        assertEquals("/ste/checkbook/2", server.takeRequest().path)
        // AmountTextWatcher parses the fee from feeText, which the load fills; errorText stays for the watcher's messages
        assertNotEquals("", screen.binding.feeText.text.toString())
        assertNotEquals(screen.binding.feeText.text.toString(), screen.binding.errorText.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        screen.binding.imgStart.performClick()
        var confirm: CheckbookConfirmFragment? = null
        settle {
            confirm = screen.supportFragmentManager.fragments.filterIsInstance<CheckbookConfirmFragment>().firstOrNull { it.view != null }
            confirm != null
        }
        // the confirm screen's one button orders (CheckbookDetailBinding's orderButton), posting successEvent
        button(confirm!!.requireView())!!.performClick()
        assertNotNull(confirm!!.viewModel.successEvent.value)
        val order = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("POST /ste/v2/checkbook/2/send_otp", order.method + " " + order.path)
    }
}
