package app.evreza

import app.mfa2.MfaRepository
import app.mfa4.MfaRedeemer
import app.mfa4.RedeemAuthRepository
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
import wrapper.Wrapper

/** A UITF redemption is authorised through the MFA sheet's view model. */
@RunWith(RobolectricTestRunner::class)
class RedeemMfaTest {

    private val server = MockWebServer()
    private val api = Wrapper(
        MfaRepository(
            server.bankingApi(GsonBuilder().serializeNulls().create())
        )
    )
    private val viewModel = MFAViewModel(MfaRedeemer(api), RedeemAuthRepository(api))

    @After
    fun stop() = server.shutdown()

    @Test
    fun authorisedRedemptionPublishesItsReference() {
        server.enqueue(MockResponse().setBody("""{"refno":"RDM-4","type":"OTP"}"""))
        viewModel.loading.value = true

        runBlocking { RedeemCoroutine(viewModel, "user1", "123456")() }

        assertEquals("/ste/uitf/redemption/mfa-auth", server.takeRequest().path)
        assertEquals("RDM-4", viewModel.redeemData.value?.peekContent()?.refNo)
        assertEquals(false, viewModel.loading.value)
    }

    @Test
    fun serverRefusalWithoutFieldErrorsShowsAMessage() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"code":"UITF_9"}"""))

        runBlocking { RedeemCoroutine(viewModel, "user1", "123456")() }

        assertEquals("UITF_9", viewModel.errorCode)
        assertNotNull(viewModel.errorMessage.value)
        assertNull(viewModel.validationErrors.value)
        assertNull(viewModel.redeemData.value)
    }
}
