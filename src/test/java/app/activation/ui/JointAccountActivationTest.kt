package app.activation.ui

import app.data.DataHolder
import app.di.component.ApiClient
import app.network.api.AccountLookup
import auth.CardLookup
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

/** The joint-account notice: continuing confirms the onboarding code and hands on its activation data. */
@RunWith(RobolectricTestRunner::class)
class JointAccountActivationTest {

    private val server = MockWebServer()
    private val api = server.bankingApi()
    private val viewModel = BraleFenViewModel(
        CardLookup(DataHolder(app.auth.activation.ActivationRepository(api))),
        AccountLookup(ApiClient(app.activation.ActivationRepository(api)))
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun theConfirmedCodesActivationDataIsPosted() {
        server.enqueue(MockResponse().setBody("""{"data":{"onboarding_code":"OB-12","code_reference":"CR-3"}}"""))
        viewModel.loading.value = true

        runBlocking { FetchActivationCodeFallbackAction(viewModel, "OB-12")(this) }

        val request = server.takeRequest()
        assertEquals("POST /onboarding/validate/confirm/OB-12", request.method + " " + request.path)
        assertEquals("CR-3", viewModel.activationData.value?.peekContent()?.codeReference)
        assertNull(viewModel.errorMessage.value)
        assertEquals(false, viewModel.loading.value)
    }

    @Test
    fun aRefusedCodeShowsTheErrorAndStopsLoading() {
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"message":"expired"}"""))
        viewModel.loading.value = true

        runBlocking { FetchActivationCodeFallbackAction(viewModel, "OB-12")(this) }

        assertNull(viewModel.activationData.value)
        assertNotNull(viewModel.errorMessage.value)
        assertEquals(false, viewModel.loading.value)
    }
}
