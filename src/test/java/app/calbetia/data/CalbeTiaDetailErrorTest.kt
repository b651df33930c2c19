package app.calbetia.data

import com.garvanix.android.models.Result
import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.bankingApi

@RunWith(RobolectricTestRunner::class)
class CalbeTiaDetailErrorTest {

    private val server = MockWebServer()

    private val repository = CalbeTiaRepository(
        server.bankingApi(GsonBuilder().serializeNulls().create())
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun aForbiddenDetailReplyAsksForLogoutWithTheServersErrorCode() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(403)
            .setBody("""{"message":"Session expired","errors":{},"display_type":"dialog","error_code":"E42"}"""))
        val result = repository.fetchAccountDetails(12)
        assertEquals("/ste/account/12", server.takeRequest().path)
        assertTrue(result is Result.Failed)
        result as Result.Failed
        assertTrue(result.isForceLogout)
        assertEquals("E42", result.errorCode)
        assertEquals("dialog", result.displayType)
    }
}
