package app.auth6

import com.garvanix.android.models.Result
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import request.ApiRequest
import testing.bankingApi

/** Login on an unregistered device: the credentials go to the not-registered endpoint; a 403 forces the logout. */
@RunWith(RobolectricTestRunner::class)
class UnregisteredLoginTest {

    private val server = MockWebServer()
    private val repository = UserRepository(
        server.bankingApi()
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun credentialsGoToTheNotRegisteredLoginAndTheUserComesBack() = runBlocking {
        server.enqueue(MockResponse().setBody("{\"data\":{\"code_type\":\"OTP\",\"token\":\"t-1\"}}"))
        val result = repository.loginUser(ApiRequest().apply { add("username", "juan") })
        assertEquals("/ste/v4/auth/not-registered", server.takeRequest().path)
        assertEquals("t-1", (result as Result.Success).data.token)
    }

    @Test
    fun forbiddenMarksForceLogoutAndOtherErrorsDoNot() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(403).setBody("{\"message\":\"x\"}"))
        server.enqueue(MockResponse().setResponseCode(422).setBody("{\"message\":\"x\",\"errors\":{\"username\":[\"bad\"]}}"))
        val forbidden = repository.loginUser(ApiRequest()) as Result.Failed
        val invalid = repository.loginUser(ApiRequest()) as Result.Failed
        assertTrue(forbidden.isForceLogout)
        assertFalse(invalid.isForceLogout)
        assertEquals(listOf("bad"), invalid.validation["username"])
    }
}
