package com.garvanix.android.ui_v2.pay_bills.initial

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The Pay Bills tab lays out its source accounts, biller categories and saved billers; a chosen biller's form lies
 * one row below another inside the tab's scrolling content, under the chosen biller's name and above Next.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class PayBillsListsTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                when {
                    request.path!!.startsWith("/v2/ste/account") -> """{"data":[{"id":1,"account_number":"1234567890",""" +
                        """"account_alias":"Payroll savings","balance":"25000.00","currency":{"id":1,"code":"PHP"},"can_be_source":true}]}"""
                    request.path!!.startsWith("/ste/v2/biller/") -> """{"data":{"id":"11","name":"City Power","currency_id":"1",""" +
                        """"provider":{"code":"BANCNET"},"parameters":{"main_field":"Account number","is_mainfield_required":true,""" +
                        """"other_fields":[{"field_label":"Amount","field_type":"number","is_mandatory":true}]}}}"""
                    request.path!!.startsWith("/ste/v2/biller") -> """{"data":[{"category":"Utilities","icon":"","billers":[{"id":"11","name":"City Power","currency_id":"1"}]},""" +
                        """{"category":"Telecoms","icon":"","billers":[{"id":"13","name":"Island Telecom","currency_id":"1"}]}]}"""
                    request.path!!.startsWith("/ste/v3/saved_biller") -> """{"data":[{"id":"21","name":"City Power","alias":"Home power"}]}"""
                    else -> """{"data":{}}"""
                }
            )
        }
    }

    @After
    fun stop() = server.shutdown()

    private fun RecyclerView.firstRow(): View? = findViewHolderForAdapterPosition(0)?.itemView

    @Test
    fun theTabShowsItsListsAndAChosenBillersForm() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        System.setProperty("api.base.url", server.url("/").toString())
        val intent = Intent(app, DashboardActivity::class.java).putExtra("action", "FROM_LOGIN")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
        dashboard.findViewById<View>(R.id.itemPayBills).performClick()
        var tab: PayBillsFragmentV2? = null
        for (i in 0 until 50) {
            // the lists lay out on the next frame
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            tab = dashboard.supportFragmentManager.fragments.filterIsInstance<PayBillsFragmentV2>().firstOrNull { it.view != null }
            val b = tab?.binding
            if (b != null && b.recyclerList.firstRow() != null && b.header.primaryList.firstRow() != null &&
                b.header.lockableList.firstRow() != null) break
            Thread.sleep(100)
        }
        val binding = tab!!.binding
        assertNotNull(binding.recyclerList.firstRow())
        assertNotNull(binding.header.primaryList.firstRow())
        assertNotNull(binding.header.lockableList.firstRow())

        // a chosen biller's form
        val header = binding.header
        header.lockableList.firstRow()!!.findViewById<View>(R.id.container).performClick()
        // the form, then the source account's re-selection (which refilters the biller list) lay out on later frames
        var frames = 0
        while (frames++ < 60 && (header.formContainer.childCount == 0 || frames < 20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertEquals("City Power", header.billerName.text.toString())
        val rows = header.lockableList.children.map { it.findViewById<TextView>(R.id.label).text.toString() }.toList()
        assertTrue(rows.toString(), "City Power" in rows)
        val amount = header.formContainer.children.filterIsInstance<EditText>().first { it.tag == "amount" }
        val content = binding.scrollView.getChildAt(0)
        val rects = listOf(header.billerName, amount, header.submitButton).map { view ->
            Rect(0, 0, view.width, view.height).also { binding.scrollView.offsetDescendantRectToMyCoords(view, it) }
        }
        for ((view, at) in listOf(amount, header.submitButton).zip(rects.drop(1))) {
            // a field or button a user can type into or tap: at least half the screen wide, and inside the content
            assertTrue("$view at $at", at.width() >= content.width / 2 && at.height() > 0 &&
                Rect(0, 0, content.width, content.height).contains(at))
        }
        // the biller's name, then its form, then Next, which sends it
        assertTrue(rects.toString(), rects[0].bottom <= rects[1].top && rects[1].bottom <= rects[2].top)
    }
}
