package app.dialog

import account.requests.CategorizedAccountLoader
import android.os.Looper
import app.api.calls.FetchItemsRepository
import app.api.calls.FetchSummaryRepository
import app.api2.RemoteDataSource
import app.calbetia.CalbeTiaCategoryLoader
import app.di.ApiContainer
import app.holder2.ObjectHolder
import app.repository4.BankRepository
import app.services.ServiceContainer
import app.transfer.remote.CardDataLoader
import com.google.gson.GsonBuilder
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
import org.robolectric.Shadows.shadowOf
import testing.bankingApi

@RunWith(RobolectricTestRunner::class)
class ProductListViewModelTest {

    private val server = MockWebServer()

    private val api = server.bankingApi(GsonBuilder().serializeNulls().create())

    // The accounts tab's view model; only the credit-card loader is exercised here.
    private val viewModel = ProductListViewModel(
        CategorizedAccountLoader(ValueHolder(null)),
        CardDataLoader(ServiceContainer(BankRepository(api))),
        CalbeTiaCategoryLoader(ObjectHolder(null)),
        FetchItemsRepository(ApiContainer(RemoteDataSource(api))),
        FetchSummaryRepository(ApiContainer(RemoteDataSource(api)))
    )

    @After
    fun stop() = server.shutdown()

    /** The load resumes on the main looper once the reply is in: run it until the flag drops. */
    private fun awaitCreditCardLoad() {
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.isLoadingCreditCard.value != false && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aFailedCreditCardLoadPostsTheErrorAndEndsLoading() {
        server.enqueue(MockResponse().setResponseCode(500))
        viewModel.loadCreditCard()
        assertEquals(true, viewModel.isLoadingCreditCard.value)
        assertEquals("/ste/creditcard", server.takeRequest().path)
        awaitCreditCardLoad()
        assertEquals(false, viewModel.isLoadingCreditCard.value)
        assertNull(viewModel.creditCard.value)
        assertNotNull(viewModel.creditCardError.value)
    }

    @Test
    fun theCardsOfTheReplyArePostedForTheAccountsTab() {
        server.enqueue(MockResponse().setBody("""{"data":{"aggregate_available_limit":"5000","card_numbers_list":[{"card_number":"enc","card_accounts_list":[{"card_acct_number":"123"}]}]}}"""))
        viewModel.loadCreditCard()
        awaitCreditCardLoad()
        val data = viewModel.creditCard.value!!.peekContent()
        assertEquals("5000", data.aggregatedAvailableLimit)
        assertEquals("123", data.cardNumberList[0].cardAccountList[0].cardAccountNumber)
        assertNull(viewModel.creditCardError.value)
    }
}
