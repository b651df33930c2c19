package app.ui.callbacks2

import account.requests.FlatAccountLoader
import account.requests.FlatAccountLoaderWithFlag
import app.coroutines2.MpsRepository
import app.databinding.ValueHolder
import app.di.component.FundTransferHolder
import app.di.component.FundTransferRepository
import app.di.component.MpsHolder
import app.mfa4.MfaFlaggedRepository
import app.mfa4.MfaRefNoRepository
import app.mfa4.MfaRefNoRequester
import app.mfa4.MfaRequester
import app.mfa4.TransactionMfaRepository
import app.network.CountedRequest
import app.network.DetailedPaymentRequest
import app.network.FirstCallRequest
import app.network.FourthCallRequest
import app.network.ItemFetcher
import app.network.PaymentRequest
import app.network.QueryPoster
import app.network.RecordSubmitter
import app.network.RecordUpdater
import app.network.SecondCallRequest
import app.network.TokenRequester
import app.network.TotalCountFetcher
import app.network.TransferRequest
import app.remote7.PaymentSubmitter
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
import wrapper.Wrapper

/** The transfer receipt's "save payee": the transfer's reference is saved and the answer shown. */
@RunWith(RobolectricTestRunner::class)
class TransferPayeeSaveTest {

    private val server = MockWebServer()
    private val api = server.bankingApi()
    private val none = ValueHolder(null)
    private val noMfa = Wrapper(null)
    private val viewModel = PayeeViewModel(
        TokenRequester(api), CountedRequest(none), TransferRequest(none), PaymentRequest(none),
        QueryPoster(none), RecordUpdater(none), RecordSubmitter(none), DetailedPaymentRequest(none),
        TotalCountFetcher(none), FirstCallRequest(none), FourthCallRequest(none), SecondCallRequest(none),
        FlatAccountLoaderWithFlag(ocr.ValueHolder(null)), FlatAccountLoader(ocr.ValueHolder(null)),
        ItemFetcher(FundTransferHolder(FundTransferRepository(api))), PaymentSubmitter(MpsHolder(MpsRepository(api))),
        MfaRequester(), MfaRefNoRequester(noMfa), MfaFlaggedRepository(noMfa),
        TransactionMfaRepository(noMfa), MfaRefNoRepository(noMfa)
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun savingThePayeeShowsTheServersMessage() {
        server.enqueue(MockResponse().setBody("""{"message":"Payee saved"}"""))

        runBlocking { viewModel.fetchAndPost("FT-88") }

        assertEquals("/ste/fund_transfer/FT-88/save_payee", server.takeRequest().path)
        assertEquals("Payee saved", viewModel.successMessageEvent.value?.peekContent())
        assertNull(viewModel.errorMessageEvent.value)
    }

    @Test
    fun aRefusedSaveShowsTheError() {
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"message":"already saved"}"""))

        runBlocking { viewModel.fetchAndPost("FT-88") }

        assertNotNull(viewModel.errorMessageEvent.value)
        assertNull(viewModel.successMessageEvent.value)
    }
}
