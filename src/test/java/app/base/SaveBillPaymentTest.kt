package app.base

import app.biller.repository.BillerRepository
import app.billers.validation.ContactLookup
import app.holder.ServiceHolder
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.bankingApi

/** Saving a paid bill from the success screen: no reference, no request; a saved one shows the server's note. */
@RunWith(RobolectricTestRunner::class)
class SaveBillPaymentTest {

    private val server = MockWebServer()

    private val viewModel = PayBillsSuccessViewModel(ContactLookup(ServiceHolder(BillerRepository(
        server.bankingApi()
    ))))

    @After
    fun stop() = server.shutdown()

    @Test
    fun aBlankReferenceFailsWithoutARequest() = runBlocking {
        viewModel.fetchResult(" ")
        assertNotNull(viewModel.errorMessage.value)
        assertNull(viewModel.successMessage.value)
        assertEquals(0, server.requestCount)
        assertEquals(false, viewModel.isLoading.value)
    }

    @Test
    fun aSavedPaymentPostsTheServersMessage() = runBlocking {
        server.enqueue(MockResponse().setBody("{\"message\":\"Biller saved\"}"))
        viewModel.fetchResult("REF-9")
        assertEquals("/ste/v2/bill_payment/REF-9/save", server.takeRequest().path)
        assertEquals("Biller saved", viewModel.successMessage.value?.peekContent())
        assertNull(viewModel.errorMessage.value)
    }
}
