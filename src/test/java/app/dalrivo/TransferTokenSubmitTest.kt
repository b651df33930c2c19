package app.dalrivo

import app.mfa2.MfaRepository
import app.mfa4.MfaAuthRepository
import app.mfa4.MfaAuthTransactionRequester
import com.google.firebase.FirebaseApp
import com.google.gson.GsonBuilder
import com.solrator.identityGuard.mobile.sdk.Identity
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
import org.robolectric.RuntimeEnvironment
import testing.bankingApi
import wrapper.Wrapper

/** The transfer confirm sheet submits the soft-token code through its view model's job. */
@RunWith(RobolectricTestRunner::class)
class TransferTokenSubmitTest {

    private val server = MockWebServer()
    private val api = Wrapper(
        MfaRepository(
            server.bankingApi(GsonBuilder().serializeNulls().create())
        )
    )
    private val viewModel = MfaViewModel(MfaAuthTransactionRequester(api), MfaAuthRepository(api))

    @After
    fun stop() = server.shutdown()

    @Test
    fun acceptedTokenPublishesTheTransferReference() {
        server.enqueue(MockResponse().setBody("""{"refno":"REF-9","type":"OTP","data":{}}"""))
        viewModel.loading.value = true

        runBlocking { SubmitTokenJob(viewModel, "123456", "TX-1", "REF-1").run() }

        assertEquals("/v5/ste/transfer/auth", server.takeRequest().path)
        assertEquals("REF-9", viewModel.transactionalEvent.value?.peekContent()?.refNo)
        assertNull(viewModel.messageEvent.value)
        assertEquals(false, viewModel.loading.value)
    }

    @Test
    fun rejectedTokenKeepsTheServerCodeAndFieldErrors() {
        server.enqueue(
            MockResponse().setResponseCode(422)
                .setBody("""{"code":"MFA_01","errors":{"tpin":["invalid"]}}""")
        )

        runBlocking { SubmitTokenJob(viewModel, "123456", "TX-1", "REF-1").run() }

        assertEquals("MFA_01", viewModel.errorCode)
        assertEquals(listOf("invalid"), viewModel.validationEvent.value?.peekContent()?.get("tpin"))
        assertNull(viewModel.transactionalEvent.value)
        assertEquals(false, viewModel.loading.value)
    }

    @Test
    fun aChallengePollThatFailsEndsInAMessage() {
        // The failure is reported to Crashlytics, which PNBApplication starts in the app.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        // A token registered for transactions, polled at an address where nothing listens.
        val identity = Identity().apply { isRegisteredForTransactions = true }

        runBlocking { IdentityRegistrationJob(viewModel, identity, "http://127.0.0.1:9/").run() }

        assertNotNull(viewModel.messageEvent.value?.peekContent())
        assertNull(viewModel.transactionEvent.value)
    }
}
