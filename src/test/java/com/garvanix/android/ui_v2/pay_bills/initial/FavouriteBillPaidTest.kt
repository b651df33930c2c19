package com.garvanix.android.ui_v2.pay_bills.initial

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.models.Biller
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui_v2.pay_bills.confirm.PayBillsConfirmActivityV2
import com.garvanix.android.ui_v2.pay_bills.success.PayBillsSuccessActivityV2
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
 * Home's favourite biller to its receipt: the Pay Bills tab loads the handed biller's form, the typed amount goes
 * from the confirm screen to the biller's initialize and the payment on its reference, and the success screen shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class FavouriteBillPaidTest {

    private val server = MockWebServer()
    private val sent = ArrayList<String>()

    @After
    fun stop() = server.shutdown()

    private fun idle() {
        val deadline = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aFavouriteBillIsPaidToItsReceipt() {
        val account = "{\"id\":1,\"account_number\":\"1234567890\",\"balance\":\"9000.00\",\"currency\":{\"id\":1,\"name\":\"PHP\"}}"
        val biller = "{\"id\":\"21\",\"name\":\"City Power\",\"alias\":\"Home power\",\"currency_id\":\"1\"," +
            "\"provider\":{\"code\":\"BANCNET\"},\"parameters\":{\"main_field\":\"Account number\",\"is_mainfield_required\":true," +
            "\"other_fields\":[{\"field_label\":\"Amount\",\"field_type\":\"number\",\"is_mandatory\":true}]}}"
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringBefore('?')
                sent.add(path + " " + request.body.readUtf8())
                return MockResponse().setBody(when (path) {
                    "/v2/ste/account" -> "{\"data\":[$account]}"
                    "/ste/v2/biller/21" -> "{\"data\":$biller}"
                    "/ste/v2/scheduled/biller/21/initialize" -> "{\"data\":{\"refno\":\"500\",\"amount\":\"1500.00\"}}"
                    "/ste/v2/scheduled/bill_payment/500" -> "{\"data\":{\"refno\":\"500\",\"e2e_refno\":\"E2E-500\",\"amount\":\"1500.00\",\"biller\":$biller}}"
                    else -> "{\"data\":[]}"
                })
            }
        }
        System.setProperty("api.base.url", server.url("/").toString())
        Host.setUp(RuntimeEnvironment.getApplication())
        val intent = Intent(RuntimeEnvironment.getApplication(), DashboardActivity::class.java)
            .putExtra("action", "FROM_PAY_BILLS").putExtra("biller", Biller(id = "21", name = "City Power", alias = "Home power"))
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
        idle()
        val tab = dashboard.supportFragmentManager.fragments.filterIsInstance<PayBillsFragmentV2>().single()
        val fields = tab.fieldsInOrder + tab.formFields
        tab.billerForms.filter { it.isMandatory }.forEach { form ->
            fields.first { it.tag == form.key }.setText(if (form.key == "amount") "1500" else "7788990011")
        }
        tab.binding.header.submitButton.performClick()
        idle()

        val confirm = Robolectric.buildActivity(PayBillsConfirmActivityV2::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
        val buttons = ArrayList<View>()
        confirm.window.decorView.findViewsWithText(buttons, "Confirm", View.FIND_VIEWS_WITH_TEXT)
        buttons.first { it is Button }.performClick()
        idle()
        assertTrue(sent.toString(), sent.any { it.startsWith("/ste/v2/scheduled/biller/21/initialize ") && it.contains("\"amount\":\"1500\"") })
        assertTrue(sent.toString(), sent.any { it.startsWith("/ste/v2/scheduled/bill_payment/500 ") })

        val success = Robolectric.buildActivity(PayBillsSuccessActivityV2::class.java, shadowOf(confirm).nextStartedActivity).setup().get()
        assertEquals("Ref. No.: E2E-500", success.binding.detailSix.text.toString())
        assertEquals("Home power", success.binding.primaryLabel.text.toString())
    }
}
