package app.transfer

import android.content.Intent
import android.os.Looper
import android.view.View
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payee2.PayeeFragment

/** The transfer form's saved-payee carousel: a picked payee becomes the transfer's destination. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class TransferPayeePickTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                when {
                    request.path!!.startsWith("/ste/v3/fund_transfer_payee") -> """{"data":[{"id":"1","account_number":"4567890123",""" +
                        """"name":"Maria Reyes","transfer_type":"TRANSFER_TO_ANY_PNB","currency_id":"1"}],"meta":{"current_page":1,"last_page":1}}"""
                    request.path!!.startsWith("/v2/ste/account") -> """{"data":[{"id":1,"account_number":"1234567890","account_alias":"Payroll savings",""" +
                        """"balance":"25000.00","currency":{"id":1,"code":"PHP","name":"Philippine peso"},"can_be_source":true}],"meta":{"current_page":1,"last_page":1}}"""
                    else -> """{"data":{}}"""
                }
            )
        }
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun aPickedPayeeFillsTheForm() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        System.setProperty("api.base.url", server.url("/").toString())
        val intent = Intent(app, DashboardActivity::class.java).putExtra("action", "FROM_LOGIN")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
        dashboard.showCreditCardTransfer()
        var form: FundTransferFragment? = null
        var tile: View? = null
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            form = dashboard.supportFragmentManager.fragments.filterIsInstance<FundTransferFragment>().firstOrNull { it.view != null }
            val page = form?.childFragmentManager?.fragments?.filterIsInstance<PayeeFragment>()?.firstOrNull { it.view != null }
            tile = page?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(0)?.itemView
            if (tile != null && form!!.accounts.isNotEmpty() && !form.binding.refreshLayout.isRefreshing) break
            Thread.sleep(100)
        }
        tile!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("4567890123", form!!.transactionDetail?.data?.accountNumber)
    }
}
