package app.billers.validation

import app.biller.repository.BillerRepository
import app.holder.ServiceHolder
import com.garvanix.android.models.Result
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.bankingApi

/** Confirming a bill payment with its OTP: a bill and a credit card go to their own endpoints; a blank value never leaves. */
@RunWith(RobolectricTestRunner::class)
class PayBillOtpConfirmTest {

    private val server = MockWebServer()
    private val holder = ServiceHolder(BillerRepository(server.bankingApi()))

    @After
    fun stop() = server.shutdown()

    @Test
    fun aBillIsPaidOnItsReference() = runBlocking {
        server.enqueue(MockResponse().setBody("{\"data\":{\"amount\":\"150.00\"}}"))
        val result = LinkedAccountRequest(holder).submitLinkedAccount("REF-1", "123456", "TOKEN")
        assertEquals("/ste/bill_payment/REF-1", server.takeRequest().path)
        assertEquals("150.00", (result as Result.Success).data.amount)
    }

    @Test
    fun aCreditCardIsPaidOnTheCardEndpoint() = runBlocking {
        server.enqueue(MockResponse().setBody("{\"data\":{}}"))
        ExtendedRequest(holder).submitExtendedRequest("REF-2", "123456", "TOKEN", "4111", "0001")
        assertEquals("/ste/bill_payment/cc/REF-2", server.takeRequest().path)
    }

    @Test
    fun aBlankCodeFailsWithoutARequest() = runBlocking {
        val result = LinkedAccountRequest(holder).submitLinkedAccount("REF-3", " ", "TOKEN")
        assertTrue(result is Result.Failed)
        assertEquals(0, server.requestCount)
    }
}
