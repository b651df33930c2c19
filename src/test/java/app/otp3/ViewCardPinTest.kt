package app.otp3

import api.ProfileRepository
import app.api.calls.CodeLookup
import app.api.calls.ReferenceLookup
import app.api.calls.SubmitTextCall
import app.api.calls.SubmitWithFields
import app.api.calls.TripleRequestUseCase
import app.api.calls.TripleSearchUseCase
import app.api2.RemoteDataSource
import app.biller.repository.BillerRepository
import app.billers.validation.ExtendedRequest
import app.billers.validation.LinkedAccountRequest
import app.billers.validation.PaymentRequestSender
import app.coroutines2.MpsRepository
import app.databinding.ValueHolder
import app.di.ApiContainer
import app.di.component.BankHolder
import app.di.component.MpsHolder
import app.holder.ServiceHolder
import app.holder2.ObjectHolder
import app.network.CodeLookupRequest
import app.network.OrderSubmitter
import app.network.ValueLookupRequest
import app.remote7.PaymentSubmitter
import app.repository4.BankRepository
import app.transfer.remote.FieldsRequestFetcher
import app.transfer.remote.ValidatedStatusFetcher
import app.ui.callbacks3.TransferOtpRepository
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.bankingApi

/** Viewing the credit card PIN after its OTP: the OTP sheet's request and the PIN it posts for the PIN dialog. */
@RunWith(RobolectricTestRunner::class)
class ViewCardPinTest {

    private val server = MockWebServer()

    private val api = server.bankingApi()

    private val service = ServiceHolder(BillerRepository(api))
    private val bank = BankHolder(BankRepository(api))
    private val mps = MpsHolder(MpsRepository(api))
    private val container = ApiContainer(RemoteDataSource(api))

    private val viewModel = AccountsViewModel(
        ValueLookupRequest(ValueHolder(null)), PaymentRequestSender(service), TransferOtpRepository(api),
        OrderSubmitter(api), CodeLookupRequest(ValueHolder(null)), LinkedAccountRequest(service),
        ExtendedRequest(service), ProfileRepository(ObjectHolder(null)), FieldsRequestFetcher(bank),
        SubmitWithFields(container), ValidatedStatusFetcher(bank), TripleSearchUseCase(container),
        CodeLookup(container), TripleRequestUseCase(container), ReferenceLookup(container),
        SubmitTextCall(container), PaymentSubmitter(mps), app.remote7.CodeLookup(mps)
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun theOtpGoesToThePinViewAndThePinIsPosted() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"pin":"4321","ref_no":"VP-1"}}"""))
        viewModel.loading.value = true
        LoadAlertsLambda(viewModel, "4111000011112222", "VP-1", "123456", "tok-9")()
        val request = server.takeRequest()
        assertEquals("POST /ste/creditcard/pin/view", request.method + " " + request.path)
        val body = request.body.readUtf8()
        assertTrue(body.contains("4111000011112222") && body.contains("123456") && body.contains("tok-9"))
        assertEquals("4321", viewModel.pinEvent.value!!.peekContent().pin)
        assertNull(viewModel.errorEvent.value)
        assertEquals(false, viewModel.loading.value)
    }
}
