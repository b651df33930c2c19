package app.belmenia

import app.api.calls.AnswerSubmitRepository
import app.api.calls.ChangePasswordRepository
import app.api.calls.ClientValidator
import app.api.calls.DeviceRegistrationRepository
import app.api.calls.FetchByNameRepository
import app.api.calls.FetchCountRepository
import app.api.calls.FetchSummaryRepository
import app.api.calls.JsonSubmitRepository
import app.api.calls.PasswordResetRepository
import app.api.calls.QueryRangeRepository
import app.api.calls.QuestionnaireLoader
import app.api.calls.QuestionnaireRepository
import app.api.calls.ReloadCall
import app.api.calls.ReportFlagsCall
import app.api.calls.SendListCall
import app.api.calls.SyncCall
import app.api.calls.TermsRepository
import app.api.calls.UncheckedCallUseCase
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
    private val viewModel = EnrollmentViewModel(
        ReportFlagsCall(api), PasswordResetRepository(api), UncheckedCallUseCase(api), SendListCall(api),
        ClientValidator(api), JsonSubmitRepository(api), QuestionnaireLoader(api), QuestionnaireRepository(api),
        SyncCall(api), ReloadCall(api), FetchCountRepository(api), QueryRangeRepository(api),
        FetchByNameRepository(api), TermsRepository(api), FetchSummaryRepository(api),
        ChangePasswordRepository(api), DeviceRegistrationRepository(api), AnswerSubmitRepository(api)
    )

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
