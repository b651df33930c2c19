package app.cardless.withdrawal

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalConfirmActivity
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment
import com.garvanix.android.ui.dashboard.DashboardActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The cardless withdrawal form: the amount field and Continue have a size inside the screen's scrolling content, and
 * Continue checks the typed amount against the picked account and opens the confirm screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class CardlessFormContinueTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.path!!.startsWith("/ste/cardlesswithdrawal/accounts"))
                    """{"data":[{"id":7,"account_number":"1234567890","balance":"900000000.00","type":{"code":"SA"}}],"meta":{"current_page":1,"last_page":1}}"""
                else """{"data":{}}"""
            )
        }
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun continueOpensTheConfirmScreen() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        System.setProperty("api.base.url", server.url("/").toString())
        val intent = Intent(app, DashboardActivity::class.java).putExtra("action", "FROM_CARDLESS_WITHDRAWAL")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
        val form = dashboard.supportFragmentManager.fragments.filterIsInstance<CardlessWithdrawalFragment>().single()
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (form.selectedAccountId == 7) break
            Thread.sleep(100)
        }
        assertInScrollingContent(form.binding.formInput)
        assertInScrollingContent(form.binding.eleventhButton)
        form.binding.formInput.setText("1000")
        form.binding.eleventhButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(dashboard).nextStartedActivity
        assertEquals(CardlessWithdrawalConfirmActivity::class.java.name, next.component!!.className)
        val confirm = Robolectric.buildActivity(CardlessWithdrawalConfirmActivity::class.java, next).setup().get()
        assertEquals(7, confirm.summary.sourceAccountId)
        assertEquals(confirm.summary.amount, confirm.summary.totalAmount)
    }

    /** The view has a size and lies within the content of a scrolling parent, so a user can scroll to it. */
    private fun assertInScrollingContent(view: View) {
        assertTrue("${view.width}x${view.height}", view.width > 0 && view.height > 0)
        var content = view
        var x = 0
        var y = 0
        while (content.parent !is NestedScrollView && content.parent !is ScrollView) {
            assertTrue("no scrolling parent", content.parent is View)
            x += content.left
            y += content.top
            content = content.parent as View
        }
        assertTrue("at $x,$y in ${content.width}x${content.height}",
            x >= 0 && y >= 0 && x + view.width <= content.width && y + view.height <= content.height)
    }
}
