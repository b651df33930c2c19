package app.activation.onboarding

import app.auth.activation.ActivationRepository
import app.data.DataHolder
import auth.CardUpdate
import auth.CheckRequestUseCase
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

/** The enrollment activation code is checked against its onboarding code; field errors win over the message. */
@RunWith(RobolectricTestRunner::class)
class OnboardingCodeValidateTest {

    private val server = MockWebServer()
    private val holder = DataHolder(
        ActivationRepository(
            server.bankingApi()
        )
    )
    private val viewModel = ActivationCodeViewModel(CardUpdate(holder), CheckRequestUseCase(holder))

    @After
    fun stop() = server.shutdown()

    @Test
    fun theCodeIsValidatedForItsOnboardingCode() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"code_reference":"ref-9"}}"""))
        viewModel.loading.value = true
        viewModel.validateOnboardingCode("COP-1", "123456", "ref-8")
        val request = server.takeRequest()
        assertEquals("/onboarding/v2/validate/oac/COP-1", request.path)
        assertTrue(request.body.readUtf8().contains("123456"))
        assertEquals("ref-9", viewModel.successEvent.value?.peekContent()?.codeReference)
        assertEquals(false, viewModel.loading.value)
    }

    @Test
    fun fieldErrorsArePostedInsteadOfTheMessage() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(422)
            .setBody("""{"message":"invalid","errors":{"oac":["wrong code"]}}"""))
        viewModel.validateOnboardingCode("COP-1", "000000", "ref-8")
        assertEquals(listOf("wrong code"), viewModel.validationErrors.value?.peekContent()?.get("oac"))
        assertNull(viewModel.messageEvent.value)
        assertNull(viewModel.successEvent.value)
    }

    /** Sign-up with a deposit account: the account details go to the onboarding call and its code reference comes back. */
    @Test
    fun anAccountSignUpReturnsTheActivationCodeReference() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"code_reference":"ref-3"}}"""))
        val request = request.ApiRequest().apply { add("account_number", "001234567890") }
        val result = holder.model.activateWithRequest(request)
        val sent = server.takeRequest()
        assertEquals("/onboarding/v2/onboard/account", sent.path)
        assertTrue(sent.body.readUtf8().contains("001234567890"))
        assertEquals("ref-3", (result as com.garvanix.android.models.Result.Success).data.codeReference)
    }
}
