package app.cardless.withdrawal

import api.AccountsRepository
import api.ConfigRepository
import api.LookupRepository
import api.PageRepository
import api.ProfileRepository
import api.RegistrationRepository
import api.SessionRepository
import app.holder2.ObjectHolder
import app.mfa4.MfaPinRequest
import app.remote3.AccountRemoteSource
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

/** Requesting a cardless withdrawal: the request is sent and its code posted; a bad amount is refused. */
@RunWith(RobolectricTestRunner::class)
class CardlessRequestSubmitTest {

    private val server = MockWebServer()
    private val viewModel = CardlessWithdrawalViewModel(
        AccountsRepository(ObjectHolder(null)), RegistrationRepository(ObjectHolder(AccountRemoteSource(server.bankingApi()))),
        SessionRepository(ObjectHolder(null)), LookupRepository(ObjectHolder(null)),
        MfaPinRequest(Wrapper(null)), ConfigRepository(ObjectHolder(null)),
        PageRepository(ObjectHolder(null)), ProfileRepository(ObjectHolder(null))
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun theRequestIsSentAndTheCashCodeIsPosted() {
        server.enqueue(MockResponse().setBody("""{"data":{"cash_code":"482913","amount":"1,000.00"}}"""))
        viewModel.loading.value = true

        runBlocking { SubmitRequestCoroutine(viewModel, "1000", "ACC-7", "tok-1").run() }

        val request = server.takeRequest()
        assertEquals("/ste/cardlesswithdrawal", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("1000") && body.contains("ACC-7") && body.contains("tok-1"))
        assertEquals("482913", viewModel.userDataRefresh.value?.peekContent()?.cashCode)
        assertEquals(false, viewModel.loading.value)
    }

    @Test
    fun anAmountWithALetterIsRefusedBeforeSending() {
        runBlocking { SubmitRequestCoroutine(viewModel, "1O00", "ACC-7", "tok-1").run() }

        assertEquals(0, server.requestCount)
        assertNull(viewModel.userDataRefresh.value)
        assertNotNull(viewModel.errorMessage.value)
        assertEquals(false, viewModel.loading.value)
    }
}
