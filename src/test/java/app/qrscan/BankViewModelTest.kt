package app.qrscan

import app.coroutines3.ApiRepository
import app.databinding.ValueHolder
import app.network.PendingCountFetcher
import com.google.gson.GsonBuilder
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

@RunWith(RobolectricTestRunner::class)
class BankViewModelTest {

    private val server = MockWebServer()

    private val viewModel = BankViewModel(
        PendingCountFetcher(
            ValueHolder(
                ApiRepository(
                    server.bankingApi(GsonBuilder().serializeNulls().create())
                )
            )
        )
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun scannedQrGetsTheBankListAndLoadingEnds() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":[{"bic":"ABCDPHMM","code":"010","id":7,"name":"Bank"}]}"""))
        viewModel.loading.value = true
        viewModel.getBanks()
        assertEquals("/ste/bank/index_v2", server.takeRequest().path!!.substringBefore('?'))
        assertEquals("ABCDPHMM", viewModel.banks.value!!.peekContent()[0].bic)
        assertNull(viewModel.errorMessage.value)
        assertEquals(false, viewModel.loading.value)
    }

    @Test
    fun aFailedBankListPostsTheErrorAndStillEndsLoading() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500))
        viewModel.loading.value = true
        viewModel.getBanks()
        assertNull(viewModel.banks.value)
        assertNotNull(viewModel.errorMessage.value)
        assertEquals(false, viewModel.loading.value)
    }
}
