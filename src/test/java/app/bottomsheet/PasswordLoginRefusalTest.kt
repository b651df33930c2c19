package app.bottomsheet

import app.auth2.BiometricVerifier
import app.auth3.AuthRepository
import app.auth3.SimpleAuthRepository
import app.auth4.UserRepository
import app.auth5.AuthSession
import app.di.component.ReportApi
import app.network.repository.ApiRepository
import kotlinx.coroutines.runBlocking
import network.ApiService
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.bankingApi

/** The login sheet on a registered device: a login without the device id is refused before any request. */
@RunWith(RobolectricTestRunner::class)
class PasswordLoginRefusalTest {

    private val server = MockWebServer()

    private val api = server.bankingApi()

    private val viewModel = ApplicationViewModel(
        SimpleAuthRepository(ReportApi(UserRepository(api))),
        AuthRepository(ReportApi(UserRepository(api))),
        AuthSession(),
        BiometricVerifier(ApiService(ApiRepository(api)))
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun aLoginWithoutTheDeviceIdPostsAMessageAndSendsNothing() = runBlocking {
        viewModel.getMfa("secret-1", "", "device-data", JSONArray())
        assertNotNull(viewModel.messageEvent.value)
        assertNull(viewModel.validationErrorsEvent.value)
        assertNull(viewModel.userEvent.value)
        assertEquals(0, server.requestCount)
    }
}
