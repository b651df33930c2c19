package app.callbacks3

import app.api.BankingApi
import app.auth.activation.ActivationRepository
import app.di.component.ResultCallAdapterFactory
import app.net.convert.GsonConverterFactory
import com.google.gson.Gson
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
import retrofit2.Retrofit

/** Sign-up by debit card: the card details go to the debit onboarding call; field errors win over the message. */
@RunWith(RobolectricTestRunner::class)
class SignUpDebitValidationTest {

    private val server = MockWebServer()
    private val viewModel = SignUpViewModel(
        ActivationRepository(
            Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory(Gson()))
                .addCallAdapterFactory(ResultCallAdapterFactory())
                .build()
                .create(BankingApi::class.java)
        )
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun theCardIsSentAndItsCodeDataPosted() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"code_reference":"ref-1"}}"""))
        viewModel.loadingState.value = true
        viewModel.requestDebitValidation("5100000000000001", "2", "1234", "dev-1", "01/05/1990", "PIXEL")
        val request = server.takeRequest()
        assertEquals("/onboarding/v2/onboard/debit", request.path)
        val body = request.body.readUtf8()
        assertTrue(body.contains("5100000000000001") && body.contains("01/05/1990"))
        assertEquals("ref-1", viewModel.activationResult.value?.peekContent()?.codeReference)
        assertEquals(false, viewModel.loadingState.value)
    }

    @Test
    fun fieldErrorsArePostedInsteadOfTheMessage() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(422)
            .setBody("""{"message":"invalid","errors":{"pin":["wrong pin"]}}"""))
        viewModel.requestDebitValidation("5100000000000001", "0", "0000", "dev-1", "01/05/1990", "PIXEL")
        assertEquals(listOf("wrong pin"), viewModel.validationErrors.value?.peekContent()?.get("pin"))
        assertNull(viewModel.errorMessage.value)
        assertNull(viewModel.activationResult.value)
        assertEquals(false, viewModel.loadingState.value)
    }
}
