package app.mfa.settlement

import app.mfa2.MfaRepository
import app.mfa4.SettlementAccountsRepository
import app.mfa4.SettlementUpdateRepository
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.bankingApi
import wrapper.Wrapper

/** Updating the UITF settlement account: the MFA sheet's authorisation and its failures. */
@RunWith(RobolectricTestRunner::class)
class SettlementMfaAuthTest {

    private val server = MockWebServer()
    private val api = Wrapper(
        MfaRepository(
            server.bankingApi()
        )
    )
    private val viewModel = UpdateSettlementViewModel(SettlementAccountsRepository(api), SettlementUpdateRepository(api))

    @After
    fun stop() = server.shutdown()

    @Test
    fun authorisedUpdatePostsItsReference() {
        server.enqueue(MockResponse().setBody("""{"refno":"STL-3","type":"OTP"}"""))
        viewModel.isLoading.value = true

        runBlocking { viewModel.confirmTransaction("tx-81", "REF-9") }

        val request = server.takeRequest()
        assertEquals("/ste/uitf/update_settlement_account/mfa-auth", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("tx-81") && body.contains("REF-9"))
        assertEquals("STL-3", viewModel.submitResult.value?.peekContent()?.refNo)
        assertEquals(false, viewModel.isLoading.value)
    }

    @Test
    fun fieldErrorsAreShownInsteadOfTheMessage() {
        server.enqueue(MockResponse().setResponseCode(422)
            .setBody("""{"message":"invalid","errors":{"account":["closed"]},"error_code":"S1"}"""))

        runBlocking { viewModel.confirmTransaction("tx-81", "REF-9") }

        assertEquals(listOf("closed"), viewModel.validationErrors.value?.peekContent()?.get("account"))
        assertNull(viewModel.errorMessage.value)
        assertEquals("S1", viewModel.errorCode)
        assertNull(viewModel.submitResult.value)
    }

    @Test
    fun aBlankTransactionIdIsRefusedWithoutARequest() {
        runBlocking { viewModel.confirmTransaction(" ", "REF-9") }

        assertEquals(0, server.requestCount)
        assertNotNull(viewModel.errorMessage.value)
        assertNull(viewModel.submitResult.value)
    }
}
