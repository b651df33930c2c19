package app.mfa3

import app.mfa2.MfaRepository
import app.mfa4.LoginHandler
import app.mfa4.MfaStatusRequester
import app.mfa4.RecordFetcher
import app.mfa4.SummaryFetcher
import app.session.AccountPrefs
import app.session.SessionPrefs
import com.google.firebase.FirebaseApp
import com.solrator.identityGuard.mobile.sdk.Identity
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.PreferenceStore
import testing.bankingApi
import wrapper.Wrapper

/** The soft-token MFA login: the login token and transaction id go to the registered MFA login. */
@RunWith(RobolectricTestRunner::class)
class MfaLoginTest {

    private val server = MockWebServer()
    private lateinit var viewModel: AuthViewModel

    @Before
    fun setUp() {
        val prefs = PreferenceStore(RuntimeEnvironment.getApplication(), "SharedPref")
        AccountPrefs.sharedPref = prefs
        SessionPrefs.sharedPref = prefs
        val api = Wrapper(
            MfaRepository(
                server.bankingApi()
            )
        )
        viewModel = AuthViewModel(RecordFetcher(api), MfaStatusRequester(api), SummaryFetcher(api), LoginHandler(api))
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun theApprovedLoginReturnsTheUsersSession() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"token":"session-9"}}"""))
        viewModel.loadingLiveData.value = true
        viewModel.submitCredentials("login-token", "txn-1")
        assertEquals("/ste/auth/registered/mfa", server.takeRequest().path)
        assertEquals("session-9", viewModel.userLiveData.value?.peekContent()?.token)
        assertEquals(false, viewModel.loadingLiveData.value)
    }

    @Test
    fun aMissingTransactionIdIsRefusedWithoutACall() = runBlocking {
        viewModel.submitCredentials("login-token", "")
        assertNull(viewModel.userLiveData.value)
        assertNotNull(viewModel.errorLiveData.value)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun aChallengePollThatFailsEndsInAnError() = runBlocking {
        // The failure is reported to Crashlytics, which PNBApplication starts in the app.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        // A token registered for transactions, polled at an address where nothing listens.
        val identity = Identity().apply { isRegisteredForTransactions = true }

        VerifyIdentityContinuation(viewModel, identity, "http://127.0.0.1:9/").invoke(this)

        assertNotNull(viewModel.errorLiveData.value?.peekContent())
        assertNull(viewModel.transactionLiveData.value)
    }
}
