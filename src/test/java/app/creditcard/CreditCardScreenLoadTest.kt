package app.creditcard

import android.os.Looper
import app.api.ApiClient
import app.api2.RemoteDataSource
import app.di.component.BankHolder
import app.mfa2.MfaRepository
import app.remote2.LoginService
import app.repository.ApiRepository
import app.repository4.BankRepository
import app.services.ServiceContainer
import app.transfer.remote.CreditCardSummaryLoader
import app.transfer.remote.MfaRefNoFetcher
import app.transfer.remote.SimpleResultLoader
import app.transfer.remote.TransferSuccessFetcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.holder.SessionHolder
import testing.bankingApi
import transaction.TransactionRepository
import wrapper.Wrapper

/** The card screen's summary and its transactions (one set per card), loaded through its view model. */
@RunWith(RobolectricTestRunner::class)
class CreditCardScreenLoadTest {

    private val server = MockWebServer()

    private val api = server.bankingApi()

    private val viewModel = CreditCardViewModel(
        RemoteDataSource(api),
        ApiClient(ApiRepository(api)),
        LoginService(SessionHolder(TransactionRepository(api))),
        CreditCardSummaryLoader(ServiceContainer(BankRepository(api))),
        TransferSuccessFetcher(BankHolder(BankRepository(api))),
        MfaRefNoFetcher(Wrapper(MfaRepository(api))),
        SimpleResultLoader(ServiceContainer(BankRepository(api)))
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun aCardWithoutANumberFailsWithoutARequestAndEndsLoading() {
        viewModel.startCreditCardLoad("", "0001234567")
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.isLoading.value != false && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(false, viewModel.isLoading.value)
        assertTrue(viewModel.errorMessage.value != null)
        assertNull(viewModel.creditCardResult.value)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun principalAndSupplementaryCardsArePosted() {
        server.enqueue(MockResponse().setBody(
            """{"data":{"principal":[{"card_number":"4111","recent_has_many":true}],
               "supplementary":[{"card_number":"4222"}]}}"""
        ))
        viewModel.isTransactionLoading.value = true
        viewModel.loadTransaction("4111000011112222", "encrypted-pin")
        val body = server.takeRequest().let {
            assertEquals("/ste/creditcard/V3/transactions", it.path)
            it.body.readUtf8()
        }
        assertTrue(body.contains("4111000011112222") && body.contains("encrypted-pin"))
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.isTransactionLoading.value != false && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val data = viewModel.transactionResult.value!!.peekContent()
        assertEquals(listOf("4111"), data.principal.map { it.card_number })
        assertTrue(data.principal[0].recentHasMany)
        assertEquals(listOf("4222"), data.supplementary.map { it.card_number })
    }
}
