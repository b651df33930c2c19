package app.payee

import android.os.Looper
import app.billing.api.PayeeSorter
import app.databinding.ValueHolder
import app.di.component.PayloadHolder
import app.network.SecondCallRequest
import app.remote5.ApiResponseMapper
import com.garvanix.android.models.PayeeData
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit
import testing.bankingApi

/** Reordering saved payees sends each payee's id with its new position and shows the reply. */
@RunWith(RobolectricTestRunner::class)
class PayeeSortTest {

    private val server = MockWebServer()

    private val api = server.bankingApi(GsonBuilder().serializeNulls().create())

    private fun payee(id: String) = PayeeData(
        id = id, userId = "1", bankId = "2", fundTransferId = id, accountNumber = "0000$id",
        displayAccountNumber = "0000$id", displayName = "Payee $id", name = "Payee $id", alias = null,
        transferType = null, currencyId = null, isQRCode = null, additionalPayload = null, sendingModeId = null
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun theNewOrderIsSentAndTheRepliedMessageIsShown() {
        server.enqueue(MockResponse().setBody("""{"message":"Payees sorted"}"""))
        val vm = SavedPayeesViewModel(SecondCallRequest(ValueHolder(null)), PayeeSorter(PayloadHolder(ApiResponseMapper(api))))

        vm.sortPayees(arrayListOf(payee("31"), payee("7")))
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.loading.value != false && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val request = server.takeRequest(1, TimeUnit.SECONDS)!!
        assertEquals("/ste/fund_transfer_payee/sort-payee", request.path)
        val sent = JsonParser.parseString(request.body.readUtf8()).asJsonArray
        assertEquals(listOf(31 to 0, 7 to 1), sent.map { it.asJsonObject["id"].asInt to it.asJsonObject["sequence"].asInt })
        assertEquals("Payees sorted", vm.toastMessage.value?.peekContent())
        assertEquals("sort_payee", vm.screenName)
    }
}
