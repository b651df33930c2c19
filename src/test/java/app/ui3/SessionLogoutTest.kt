package app.ui3

import android.os.Looper
import app.fetch.FetcherAdapter
import app.mapping2.ResultMapper
import app.session.AccountPrefs
import app.session.SessionPrefs
import app.session.flow.SessionClearer
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.PreferenceStore
import testing.bankingApi

/** Logging out: the session is cleared only when the server accepts; a refusal keeps it. */
@RunWith(RobolectricTestRunner::class)
class SessionLogoutTest {

    private val server = MockWebServer()

    private val viewModel = SessionViewModel(
        SessionClearer(FetcherAdapter(ResultMapper(
            server.bankingApi()
        )))
    )

    @Before
    fun loggedIn() {
        val context = RuntimeEnvironment.getApplication()
        SessionPrefs.sharedPref = PreferenceStore(context, "SharedPref")
        AccountPrefs.sharedPref = PreferenceStore(context, "SharedPref")
        SessionPrefs.setLoggedIn(true)
    }

    @After
    fun stop() = server.shutdown()

    private fun logout() {
        viewModel.logout()
        assertEquals("/ste/auth/logout", server.takeRequest().path)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.successEvent.value == null && viewModel.errorEvent.value == null &&
            System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun anAcceptedLogoutClearsTheSessionAndPostsTheServerMessage() {
        server.enqueue(MockResponse().setBody("{\"message\":\"bye\"}"))
        logout()
        assertEquals("bye", viewModel.successEvent.value?.peekContent())
        assertFalse(SessionPrefs.isLoggedIn)
    }

    @Test
    fun aRefusedLogoutKeepsTheSession() {
        server.enqueue(MockResponse().setResponseCode(500))
        logout()
        assertNull(viewModel.successEvent.value)
        assertTrue(viewModel.errorEvent.value != null)
        assertTrue(SessionPrefs.isLoggedIn)
    }
}
