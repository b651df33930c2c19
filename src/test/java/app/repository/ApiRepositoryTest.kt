package app.repository

import app.api.BankingApi
import com.garvanix.android.models.Result
import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.bankingApi

class ApiRepositoryTest {

    private val server = MockWebServer()

    // Joined as ServiceModule joins it: the app's converter and call adapter over BankingApi.
    private val repository = ApiRepository(
        server.bankingApi(GsonBuilder().serializeNulls().create())
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun branchesComeBackAsTheDataOfTheReply() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":[{"id":7,"name":"Makati","address":"Ayala Ave"}]}"""))
        val result = repository.fetchBranches("enc-id") as Result.Success<*>
        assertEquals("/dvc/maf/boa-branches/enc-id", server.takeRequest().path)
        assertEquals(1, (result.data as List<*>).size)
    }

    @Test
    fun forbiddenReplyForcesLogoutAndKeepsTheServerErrors() = runBlocking {
        server.enqueue(
            MockResponse().setResponseCode(403)
                .setBody("""{"code":"E403","display_type":"dialog","errors":{"otp":["expired"]}}""")
        )
        val failed = repository.fetchBranches("enc-id") as Result.Failed
        assertTrue(failed.isForceLogout)
        assertEquals(listOf("expired"), failed.validation["otp"])
        assertEquals("E403", failed.errorCode)
    }

    @Test
    fun otherHttpErrorsDoNotForceLogout() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500))
        val failed = repository.fetchBranches("enc-id") as Result.Failed
        assertFalse(failed.isForceLogout)
        assertEquals("", failed.errorCode)
    }

    @Test
    fun droppedConnectionFailsWithAMessageOnly() = runBlocking {
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        val failed = repository.fetchBranches("enc-id") as Result.Failed
        assertTrue(failed.message.isNotEmpty())
        assertTrue(failed.validation.isEmpty())
    }
}
