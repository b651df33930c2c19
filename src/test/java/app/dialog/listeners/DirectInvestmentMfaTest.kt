package app.dialog.listeners

import app.mfa2.MfaRepository
import app.mfa4.BiometricMfaAuthenticator
import app.mfa4.MfaInvestmentAuthenticator
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.bankingApi
import wrapper.Wrapper

/** Investing in a fund: the MFA sheet authorises the subscription and hands on its reference. */
@RunWith(RobolectricTestRunner::class)
class DirectInvestmentMfaTest {

    private val server = MockWebServer()
    private val api = Wrapper(
        MfaRepository(
            server.bankingApi()
        )
    )
    private val viewModel = InvestmentMfaViewModel(MfaInvestmentAuthenticator(api), BiometricMfaAuthenticator(api))

    @After
    fun stop() = server.shutdown()

    @Test
    fun authorisedSubscriptionPostsItsReference() {
        server.enqueue(MockResponse().setBody("""{"refno":"INV-5","type":"MFA"}"""))
        viewModel.loading.value = true

        runBlocking { AuthenticateLambda(viewModel, "tx-7", "REF-2").authenticate() }

        val request = server.takeRequest()
        assertEquals("/ste/uitf/direct_investment/mfa-auth", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("tx-7") && body.contains("REF-2"))
        assertEquals("INV-5", viewModel.authResult.value?.peekContent()?.refNo)
        assertEquals(false, viewModel.loading.value)
    }
}
