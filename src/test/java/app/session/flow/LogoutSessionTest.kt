package app.session.flow

import app.fetch.FetcherAdapter
import app.mapping2.ResultMapper
import app.session.SessionPrefs
import com.garvanix.android.models.Result
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.PreferenceStore
import testing.bankingApi

/** Logging out: the session is cleared only once the server has confirmed the logout. */
@RunWith(RobolectricTestRunner::class)
class LogoutSessionTest {

    private val server = MockWebServer()
    private lateinit var clearer: SessionClearer

    @Before
    fun setUp() {
        SessionPrefs.sharedPref = PreferenceStore(RuntimeEnvironment.getApplication(), "SharedPref")
        SessionPrefs.setLoggedIn(true)
        clearer = SessionClearer(
            FetcherAdapter(
                ResultMapper(
                    server.bankingApi()
                )
            )
        )
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun aConfirmedLogoutEndsTheSession() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"message":"Logged out"}"""))
        val result = clearer.clearSession()
        assertEquals("/ste/auth/logout", server.takeRequest().path)
        assertEquals("Logged out", (result as Result.Success).data)
        assertFalse(SessionPrefs.isLoggedIn)
    }

    @Test
    fun aFailedLogoutKeepsTheSession() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"message":"down"}"""))
        assertTrue(clearer.clearSession() is Result.Failed)
        assertTrue(SessionPrefs.isLoggedIn)
    }
}
