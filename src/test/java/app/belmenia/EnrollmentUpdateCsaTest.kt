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
import app.session.AccountPrefs
import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import storage.PreferenceStore
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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

    /** Runs the main looper until the view model's request has ended. */
    private fun awaitLoadingEnd() {
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.loading.value != false && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Accepting the UITF agreements posts the client's enrollment details that the server returns. */
    @Test
    fun acceptingAnAgreementPostsTheEnrollmentDetails() {
        server.enqueue(MockResponse().setBody(
            """{"data":{"is_online_services_agreement":true,"online_services_agreement_version":"2"}}"""))
        viewModel.agreeTnc(1, 0, 0, 0)
        awaitLoadingEnd()
        assertEquals("POST /ste/uitf/client_enrollment/enroll-client-detail",
            server.takeRequest().let { it.method + " " + it.path })
        val details = viewModel.enrollClientDetails.value!!.peekContent()
        assertEquals(true, details.isOnlineServicesAgreement)
        assertEquals("2", details.onlineServicesAgreementVersion)
    }

    /** Every agreement flag set to 1 goes into the request, not only the first. */
    @Test
    fun everyAcceptedAgreementFlagIsSent() {
        server.enqueue(MockResponse().setBody("""{"data":{}}"""))
        viewModel.agreeTnc(1, 0, 1, 1)
        awaitLoadingEnd()
        val body = server.takeRequest().body.readUtf8()
        listOf(34641, 34643, 34644).forEach { assertTrue(body, body.contains(hhk.g_2.a(it))) }
        assertTrue(body, !body.contains(hhk.g_2.a(34642)))
    }

    /** Enrolling as a UITF client: the questionnaire answers go to the CSA call and the risk profile comes back. */
    @Test
    fun theAnswersAreSubmittedAndTheRiskProfileIsPosted() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"data":{"refno":"CSA-1","csa_result":{"client_risk_profile":"Moderate"}}}"""))
        viewModel.loading.value = true
        viewModel.submitCsa(JSONArray("""[{"question_id":1,"answer_id":3}]"""))
        val sent = server.takeRequest()
        assertEquals("/ste/uitf/client_enrollment/create-csa", sent.path)
        assertTrue(sent.body.readUtf8().contains("answer_id"))
        assertEquals("Moderate", viewModel.csaDetails.value!!.peekContent().csaResult?.clientRiskProfile)
        assertEquals(false, viewModel.loading.value)
    }

    /** The answers screen's questionnaire (outside the CSA update) comes back as the server lists it. */
    @Test
    fun theQuestionnaireIsPostedForTheAnswersScreen() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"questionaire":[],"questionaire_version":"3"}}"""))
        AccountPrefs.sharedPref = PreferenceStore(RuntimeEnvironment.getApplication(), "SharedPref")
        viewModel.loading.value = true
        viewModel.loadSettings()
        assertEquals("/ste/uitf/client_enrollment/get-questionaire", server.takeRequest().path)
        assertEquals("3", viewModel.questionAnswers.value!!.peekContent().questionaire_version)
        assertEquals(false, viewModel.loading.value)
    }

    /** The agreement forms to view come back as the server lists them. */
    @Test
    fun theAgreementFormsArePosted() {
        server.enqueue(MockResponse().setBody(
            """{"data":{"forms":[{"name":"waiver","url":"https://example.test/w.pdf"},{"name":"csa"}]}}"""))
        viewModel.validateEnrollment()
        awaitLoadingEnd()
        assertEquals("/ste/uitf/client_enrollment/get-agreement-forms-and-csa", server.takeRequest().path)
        assertEquals(listOf("waiver", "csa"), viewModel.agreementForms.value!!.peekContent().forms!!.map { it.name })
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
