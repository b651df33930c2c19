package app.splash

import app.api.BankingApi
import app.auth2.LoginHandler
import app.di.component.ResultCallAdapterFactory
import app.net.convert.GsonConverterFactory
import app.network.repository.ApiRepository
import app.session.SessionPrefs
import com.google.gson.Gson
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
import retrofit2.Retrofit
import storage.PreferenceStore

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
