package app.auth2

import app.network.repository.ApiRepository
import app.session.AccountPrefs
import com.garvanix.android.models.Result
import kotlinx.coroutines.runBlocking
import network.ApiService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.PreferenceStore
import testing.bankingApi

/** The biometrics workers' calls: a blank token sends nothing; enable and disable reach their endpoints. */
@RunWith(RobolectricTestRunner::class)
class BiometricLoginServiceTest {

    private val server = MockWebServer()
    private lateinit var service: BiometricLoginService

    @Before
    fun setUp() {
        AccountPrefs.sharedPref = PreferenceStore(RuntimeEnvironment.getApplication(), "SharedPref")
        service = BiometricLoginService(
            ApiService(
                ApiRepository(
                    server.bankingApi()
                )
            )
        )
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun blankTokenFailsWithoutARequest() = runBlocking {
        assertTrue(service.biometricLogin(" ") is Result.Failed)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun tokenIsPostedToTheDisableEndpointAndTheServerMessageComesBack() = runBlocking {
        server.enqueue(MockResponse().setBody("{\"message\":\"Biometrics disabled\"}"))
        val result = service.biometricLogin("token-1")
        assertEquals("/ste/device/biometrics/disable", server.takeRequest().path)
        assertEquals("Biometrics disabled", (result as Result.Success<String>).data)
    }

    /** Turning biometric login on (the enable worker's call): the server's token is kept for the next biometric login. */
    @Test
    fun enablingPostsToTheEnableEndpointAndKeepsTheNewToken() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"message":"Biometrics enabled","data":{"token":"bio-7"}}"""))
        val result = BiometricSync(ApiService(ApiRepository(server.bankingApi()))).syncBiometric("fingerprint")
        assertEquals("/ste/device/biometrics/enable", server.takeRequest().path)
        assertEquals("Biometrics enabled", (result as Result.Success<String>).data)
        assertEquals("bio-7", AccountPrefs.getBiometricToken())
    }
}
