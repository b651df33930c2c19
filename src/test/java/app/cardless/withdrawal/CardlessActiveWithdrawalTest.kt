package app.cardless.withdrawal

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.banking.sheets.GenericUserDialog
import app.base.activity.InquiryLogsFragment
import app.databinding.ProgressButtonBinding2
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.R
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

/** The cardless screen's active withdrawal: its cancel sheet sends the cancellation, and its log lists the withdrawals. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class CardlessActiveWithdrawalTest {

    private val cancelled = mutableListOf<String>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                if (path.startsWith("/ste/cardlesswithdrawal/deleteRecord")) cancelled.add(request.body.readUtf8())
                return MockResponse().setBody(when {
                    path.startsWith("/ste/cardlesswithdrawal/inquiryActive") -> """{"data":{"reference_number":"100001","cash_code":"482913"}}"""
                    path.startsWith("/ste/cardlesswithdrawal/inquiryLogs") ->
                        """{"data":{"data":[{"xpressRefno":"100001","amount":"500.00","status":"Cancelled","transactionDate":"2026-12-17","transactionTime":"143000"}]}}"""
                    path.startsWith("/ste/cardlesswithdrawal/deleteRecord") -> """{"message":"cancelled"}"""
                    else -> """{"data":{}}"""
                })
            }
        }
    }

    @After
    fun stop() = server.shutdown()

    private fun settle(until: () -> Boolean) {
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(100)
        }
    }

    @Test
    fun theCancelSheetCancelsTheActiveWithdrawalAndTheLogListsIt() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        System.setProperty("api.base.url", server.url("/").toString())
        val intent = Intent(app, DashboardActivity::class.java).putExtra("action", "FROM_CARDLESS_WITHDRAWAL")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
        val form = dashboard.supportFragmentManager.fragments.filterIsInstance<CardlessWithdrawalFragment>().single()
        settle { form.userData != null }

        form.binding.thirdCard.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = form.childFragmentManager.fragments.filterIsInstance<GenericUserDialog>().single()
        (sheet.binding as ProgressButtonBinding2).mboundView2.performClick()
        settle { !sheet.isAdded }
        assertTrue(cancelled.toString(), cancelled.single().contains("100001"))
        // The cancellation's answer takes the user back to the dashboard.
        val lastStarted = generateSequence { shadowOf(dashboard).nextStartedActivity }.last()
        assertEquals(DashboardActivity::class.java.name, lastStarted.component?.className)

        form.binding.firstCard.performClick()
        var logs: RecyclerView? = null
        settle {
            logs = dashboard.supportFragmentManager.fragments.filterIsInstance<InquiryLogsFragment>().firstOrNull()
                ?.view?.findViewById(R.id.transferList)
            (logs?.adapter?.itemCount ?: 0) > 0
        }
        assertEquals(1, logs!!.adapter!!.itemCount)
    }
}
