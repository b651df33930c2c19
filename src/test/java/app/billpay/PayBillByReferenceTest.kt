package app.billpay

import app.biller.repository.BillerRepository
import app.billers.validation.BillPaymentAltRequest
import app.billers.validation.BillPaymentFallbackSubmitter
import app.billers.validation.BillPaymentRequest
import app.billers.validation.BillPaymentSubmitter
import app.billers.validation.LinkedAccountUpdate
import app.billers.validation.SubmitRepository
import app.holder.ServiceHolder
import app.mfa4.BillPaymentRequester
import app.mfa4.BillPaymentUseCase
import app.mfa4.BillerPaymentMfa
import app.mfa4.MfaRefNoUseCase
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.bankingApi
import wrapper.Wrapper

/** Paying a validated bill without an OTP: today's payment and a scheduled one go to their own endpoints. */
@RunWith(RobolectricTestRunner::class)
class PayBillByReferenceTest {

    private val server = MockWebServer()

    private val viewModel = ServiceHolder(BillerRepository(server.bankingApi())).let {
        BillPayViewModel(
            BillPaymentSubmitter(it), BillPaymentRequest(it), LinkedAccountUpdate(it), BillPaymentFallbackSubmitter(it),
            BillPaymentAltRequest(it), SubmitRepository(it), BillPaymentUseCase(Wrapper(null)),
            BillPaymentRequester(Wrapper(null)), BillerPaymentMfa(Wrapper(null)), MfaRefNoUseCase(Wrapper(null))
        )
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun aPaymentForTodayPostsTheValidatedBill() = runBlocking {
        server.enqueue(MockResponse().setBody("{\"data\":{\"refno\":\"REF-1\",\"amount\":\"150.00\"}}"))
        viewModel.submitPayment("REF-1", "V1", "V2")
        assertEquals("/ste/v2/bill_payment/REF-1", server.takeRequest().path)
        assertEquals("150.00", viewModel.validateBillerLiveData.value?.peekContent()?.amount)
        assertNull(viewModel.messageLiveData.value)
        assertEquals(false, viewModel.loadingLiveData.value)
    }

    @Test
    fun aScheduledPaymentGoesToTheScheduledEndpoint() = runBlocking {
        server.enqueue(MockResponse().setBody("{\"data\":{\"refno\":\"REF-2\"}}"))
        viewModel.submitScheduledPayment("REF-2", "V1", "V2")
        assertEquals("/ste/v2/scheduled/bill_payment/REF-2", server.takeRequest().path)
        assertEquals("REF-2", viewModel.validateBillerLiveData.value?.peekContent()?.refno)
    }
}
