package app.auth6

import com.garvanix.android.models.Result
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.bankingApi

/** Registering an unregistered device with its one-time PIN: the fields go to the OTP registration, the session comes back. */
class DeviceOtpRegistrationTest {

    private val server = MockWebServer()

    private val repository = UserRepository(server.bankingApi())

    @After
    fun stop() = server.shutdown()

    @Test
    fun theOtpIsPostedAndTheUsersTokenComesBack() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"token":"tok-1"}}"""))
        val result = repository.updateProfile(linkedMapOf("otp" to "123456", "otp_reference" to "REF-3"))
        val request = server.takeRequest()
        assertEquals("POST /ste/v4/auth/not-registered/register/device/otp", request.method + " " + request.path)
        val body = request.body.readUtf8()
        assertTrue(body.contains("\"otp\":\"123456\"") && body.contains("\"otp_reference\":\"REF-3\""))
        assertEquals("tok-1", (result as Result.Success).data.token)
    }
}
