package app.belmenia

import app.api2.RemoteDataSource
import app.di.ApiContainer
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.bankingApi

/** Nominating a settlement account during UITF enrollment: the sheet lists the accounts the server offers. */
@RunWith(RobolectricTestRunner::class)
class SettlementNominationLoadTest {

    private val server = MockWebServer()
    private val api = ApiContainer(
        RemoteDataSource(
            server.bankingApi()
        )
    )
    private val viewModel = enrollmentViewModel(api)

    @After
    fun stop() = server.shutdown()

    @Test
    fun theOfferedAccountsReachTheSheet() {
        server.enqueue(MockResponse().setBody(
            """{"data":[{"account_number":"001122334455","id":4},{"account_number":"009988776655","id":9}]}"""))
        viewModel.loading.value = true

        runBlocking { LoadFavoritesLambda(viewModel)() }

        val request = server.takeRequest()
        assertEquals("GET /ste/uitf/client_enrollment/get-nominate-settlement-accounts", request.method + " " + request.path)
        assertEquals(listOf(4, 9), viewModel.settlementAccounts.value?.peekContent()?.map { it.id })
        assertEquals(false, viewModel.loading.value)
    }
}
