package app.splash

import app.auth2.LoginHandler
import app.network.repository.ApiRepository
import app.session.SessionPrefs
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.PreferenceStore
import testing.bankingApi

/** The splash device check: a device the server gives a token is known; no token means onboarding. */
@RunWith(RobolectricTestRunner::class)
class SplashDeviceCheckTest {

    private val server = MockWebServer()
    private lateinit var viewModel: RequestViewModel

    @Before
    fun setUp() {
        SessionPrefs.sharedPref = PreferenceStore(RuntimeEnvironment.getApplication(), "SharedPref")
        viewModel = RequestViewModel(
            LoginHandler(
                ApiRepository(
                    server.bankingApi()
                )
            )
        )
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun aDeviceWithATokenIsKnownAndOneWithoutIsNot() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"token":"device-token"}"""))
        server.enqueue(MockResponse().setBody("""{}"""))
        viewModel.loading.value = true
        FetchResultCoroutine(viewModel, "device-1").invoke(this)
        assertEquals(true, viewModel.successEvent.value?.getContentIfNotHandled())
        assertEquals("device-1", server.takeRequest().requestUrl?.queryParameter("deviceId"))
        FetchResultCoroutine(viewModel, "device-2").invoke(this)
        assertEquals(false, viewModel.successEvent.value?.getContentIfNotHandled())
        assertEquals(false, viewModel.loading.value)
        assertNull(viewModel.errorEvent.value)
    }
}
