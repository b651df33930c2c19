package app.images

import android.os.Looper
import account.requests.FlatAccountLoaderWithFlag
import app.api.calls.ClientValidator
import app.api.calls.CredentialsValidator
import app.api.calls.EnrollmentSaveUseCase
import app.api.calls.FetchAllRepository
import app.api.calls.FetchCountRepository
import app.api.calls.FetchDetailsRepository
import app.api.calls.FetchStatusRepository
import app.api.calls.FetchSummaryRepository
import app.api.calls.FormSubmitUseCase
import app.api.calls.IdNameRequestUseCase
import app.api.calls.IntPairRequestUseCase
import app.api.calls.LoginRepository
import app.api.calls.LogoutRepository
import app.api.calls.PairRequestUseCase
import app.api.calls.ProfileLoadUseCase
import app.api.calls.ProfileRepository
import app.api.calls.RefreshCall
import app.api.calls.SaveEnrollmentIdCall
import app.api.calls.SearchUseCase
import app.api.calls.SubmitEightFieldsCall
import app.api.calls.SubmitFormRepository
import app.api.calls.SubmitSixFieldsCall
import app.api.calls.SubmitWithFields
import app.api.calls.TermsRepository
import app.api.calls.TripleSearchUseCase
import app.api2.RemoteDataSource
import app.di.ApiContainer
import app.mfa4.InquiryRequester
import app.mfa4.SubmitDetailsRepository
import app.mfa4.SubmitRequestRepository
import app.session.AccountPrefs
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.PreferenceStore
import testing.bankingApi
import wrapper.Wrapper

/** The UITF screen: the user's fund holdings reach the list. */
@RunWith(RobolectricTestRunner::class)
class UitfHoldingsLoadTest {

    private val server = MockWebServer()
    private val api = ApiContainer(
        RemoteDataSource(
            server.bankingApi()
        )
    )
    private val noMfa = Wrapper(null)

    init {
        // The view model reads the session flag from the account preferences when it is built.
        AccountPrefs.sharedPref = PreferenceStore(RuntimeEnvironment.getApplication(), "SharedPref")
    }

    private val viewModel = InvestmentViewModel(
        LogoutRepository(api), LoginRepository(api), FetchSummaryRepository(api), ProfileRepository(api),
        ProfileLoadUseCase(api), PairRequestUseCase(api), SearchUseCase(api), ClientValidator(api),
        FetchStatusRepository(api), SaveEnrollmentIdCall(api), FlatAccountLoaderWithFlag(ocr.ValueHolder(null)),
        SubmitFormRepository(api), SubmitWithFields(api), InquiryRequester(noMfa), FetchCountRepository(api),
        IntPairRequestUseCase(api), FetchAllRepository(api), SubmitEightFieldsCall(api), TripleSearchUseCase(api),
        SubmitDetailsRepository(noMfa), IdNameRequestUseCase(api), FormSubmitUseCase(api), CredentialsValidator(api),
        SubmitSixFieldsCall(api), SubmitRequestRepository(noMfa), EnrollmentSaveUseCase(api), RefreshCall(api),
        TermsRepository(api), FetchDetailsRepository(api)
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun theHeldFundsReachTheList() {
        server.enqueue(MockResponse().setBody(
            """{"data":{"updated_at":"2026-12-14","funds":[{"fund_id":3,"fund_name":"Peso Bond","total_market_value":"10,500.00"}]}}"""))

        viewModel.loadUitfList()
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.isLoading.value != false && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals("GET /ste/uitf", server.takeRequest().let { it.method + " " + it.path })
        val holdings = viewModel.uitfListEvent.value?.peekContent()
        assertEquals(listOf("Peso Bond"), holdings?.funds?.map { it.fundName })
        assertEquals("2026-12-14", holdings?.updatedAt)
        assertNull(viewModel.errorEvent.value)
    }

    @Test
    fun anInvestmentWithoutMfaIsInitializedAndItsReferenceReachesTheConfirmScreen() {
        server.enqueue(MockResponse().setBody("""{"data":{"refno":"REF-7","otp_enabled":false}}"""))

        viewModel.isLoading.value = true
        kotlinx.coroutines.runBlocking { viewModel.initializeCardlessWithdrawal(5, 3, "1000.00", "42", false) }

        assertEquals("POST /ste/uitf/direct_investment/initialize", server.takeRequest().let { it.method + " " + it.path })
        assertEquals("REF-7", viewModel.genericUserEvent.value?.peekContent()?.referenceNo)
        assertEquals(false, viewModel.isLoading.value)
        assertNull(viewModel.errorEvent.value)
    }
}
