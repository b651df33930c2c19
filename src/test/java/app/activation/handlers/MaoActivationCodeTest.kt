package app.activation.handlers

import app.api3.ValidatedCall
import app.api3.ValidatedItemFetcher
import app.api3.ValidatedLookupFetcher
import app.api3.ValidatedSubmitAlt
import app.di.ApiServiceHolder
import app.remote6.GuardedRequester
import app.remote6.LookupRequester
import app.remote6.RequestPasswordReset
import app.remote6.ValidateRequester
import app.repository.ApiRepository
import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.bankingApi

/** Opening an account: the online activation code is checked for the application (MAABraleFenCodeActivity). */
@RunWith(RobolectricTestRunner::class)
class MaoActivationCodeTest {

    private val server = MockWebServer()

    private val holder = ApiServiceHolder(ApiRepository(server.bankingApi(GsonBuilder().serializeNulls().create())))

    private val viewModel = EnrollmentViewModel(
        ValidateRequester(holder), LookupRequester(holder), RequestPasswordReset(holder), GuardedRequester(holder),
        ValidatedCall(holder), ValidatedSubmitAlt(holder), ValidatedItemFetcher(holder), ValidatedLookupFetcher(holder)
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun theAcceptedCodePostsTheApplicationsNextStep() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"otp_enabled":true,"otp_reference":"OTP-3","refno":"MAO-7"}}"""))
        viewModel.loadingState.value = true
        viewModel.runActivationVerify("MAO-7", "482913", "09170000000")
        val request = server.takeRequest()
        assertEquals("POST /dvc/mao/oac/MAO-7", request.method + " " + request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("482913") && body.contains("09170000000"))
        assertEquals("OTP-3", viewModel.activationCode.value!!.peekContent().otpReference)
        assertNull(viewModel.errorMessage.value)
        assertEquals(false, viewModel.loadingState.value)
    }
}
