package app.coroutine3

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
import request.ApiRequest
import testing.bankingApi

@RunWith(RobolectricTestRunner::class)
class CardLockTest {

    private val server = MockWebServer()

    private val repository = UnlockRepository(
        server.bankingApi(GsonBuilder().serializeNulls().create())
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun lockingSendsTheRequestAndARefusalEndsTheSessionWithTheServerCode() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"message":"Card locked"}"""))
        val request = ApiRequest().apply { add("card_number", "4111") }
        assertEquals("Card locked", (repository.getMessage2(request) as Result.Success).data)
        val sent = server.takeRequest()
        assertEquals("/ste/creditcard/cardcontrol/locked", sent.path)
        assertTrue(sent.body.readUtf8().contains("\"card_number\":\"4111\""))

        server.enqueue(
            MockResponse().setResponseCode(403)
                .setBody("""{"message":"Session expired","error_code":"LCK_403","display_type":"dialog"}""")
        )
        val failed = repository.getMessage2(request) as Result.Failed
        assertTrue(failed.isForceLogout)
        assertEquals("LCK_403", failed.errorCode)
        assertEquals("dialog", failed.displayType)
    }
}
