package pay_bills.viewmodel

import account.requests.FlatAccountLoaderWithFlag
import app.biller.repository.BillerRepository
import app.billers.validation.BillGroupFetcher
import app.billers.validation.CountryFragment
import app.billers.validation.FormSubmitter
import app.billers.validation.ListFetcher
import app.billers.validation.RequestSubmitter
import app.billers.validation.StatusRequest
import app.holder.ServiceHolder
import app.services.ServiceContainer
import app.transfer.remote.CardAccountListLoader
import billers.FavoriteSheetCallback
import kotlinx.coroutines.runBlocking
import ocr.ValueHolder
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

/** Paying a credit-card bill from the confirm screen: an amount with a letter never leaves the phone. */
@RunWith(RobolectricTestRunner::class)
class CreditCardBillPayTest {

    private val server = MockWebServer()
    private val holder = ServiceHolder(BillerRepository(
        server.bankingApi()
    ))
    private val viewModel = PayBillsViewModel(
        ListFetcher(holder), RequestSubmitter(holder), FormSubmitter(holder),
        FlatAccountLoaderWithFlag(ValueHolder(null)), BillGroupFetcher(holder), StatusRequest(holder),
        CardAccountListLoader(ServiceContainer(Any())), FavoriteSheetCallback(holder), CountryFragment(holder)
    )

    @After
    fun stop() = server.shutdown()

    private fun pay(amount: String) = runBlocking {
        viewModel.isLoading.value = true
        BillPayJob(viewModel, 7, "0012345678", amount, "2026-12-20", "dec", "4111111111111111", "5500123").run()
    }

    @Test
    fun anAmountWithALetterFailsWithoutARequest() {
        pay("1O0.00")
        assertNotNull(viewModel.failureMessage.value)
        assertNull(viewModel.userData.value)
        assertEquals(0, server.requestCount)
        assertEquals(false, viewModel.isLoading.value)
    }

    @Test
    fun aValidPaymentIsInitializedAsACardPayment() {
        server.enqueue(MockResponse().setBody("{\"data\":{\"status\":\"pending\"}}"))
        pay("100.00")
        assertEquals("/ste/bill_payment/initialize/cc", server.takeRequest().path)
        assertEquals("pending", viewModel.userData.value?.peekContent()?.status)
        assertEquals(false, viewModel.isLoading.value)
    }
}
