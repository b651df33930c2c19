package app.belmenia

import android.os.Looper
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
import com.google.gson.GsonBuilder
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.bankingApi

@RunWith(RobolectricTestRunner::class)
class EnrollmentUpdateCsaTest {

    private val server = MockWebServer()

    private val api = ApiContainer(
        RemoteDataSource(
            server.bankingApi(GsonBuilder().serializeNulls().create())
        )
    )

    private val viewModel = enrollmentViewModel(api)

    @After
    fun stop() = server.shutdown()

    @Test
    fun updatingTheCsaValidatesTheAccountAndPostsItsReasons() {
        server.enqueue(MockResponse().setBody(
            """{"data":{"uitf_client_enrollment_csa_id":7,"update_request":true,
               "reason_regular_field":["income"],"reason_lifting_field":[]}}"""))
        viewModel.updateCsa()
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.loading.value != false && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("GET /ste/uitf/update_csa/validate-account", server.takeRequest().let { it.method + " " + it.path })
        val details = viewModel.updatedCsa.value!!.peekContent()
        assertEquals(7, details.uitfClientEnrollmentCsaId)
        assertEquals(listOf("income"), details.reasonRegularField)
    }
}

/** The UITF enrollment screens' view model, each repository on the one API. */
internal fun enrollmentViewModel(api: ApiContainer) = EnrollmentViewModel(
    ReportFlagsCall(api), PasswordResetRepository(api), UncheckedCallUseCase(api), SendListCall(api),
    ClientValidator(api), JsonSubmitRepository(api), QuestionnaireLoader(api), QuestionnaireRepository(api),
    SyncCall(api), ReloadCall(api), FetchCountRepository(api), QueryRangeRepository(api),
    FetchByNameRepository(api), TermsRepository(api), FetchSummaryRepository(api),
    ChangePasswordRepository(api), DeviceRegistrationRepository(api), AnswerSubmitRepository(api)
)
