package app.session.flow

import app.api.BankingApi
import app.di.component.ResultCallAdapterFactory
import app.fetch.FetcherAdapter
import app.mapping2.ResultMapper
import app.net.convert.GsonConverterFactory
import app.session.SessionPrefs
import com.garvanix.android.models.Result
import com.google.gson.Gson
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
import retrofit2.Retrofit
import storage.PreferenceStore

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
                    Retrofit.Builder()
                        .baseUrl(server.url("/"))
                        .addConverterFactory(GsonConverterFactory(Gson()))
                        .addCallAdapterFactory(ResultCallAdapterFactory())
                        .build()
                        .create(BankingApi::class.java)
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
