package data.remote

import app.measurement.FragmentBinding
import app.repository3.BankingRepository
import com.garvanix.android.models.Result
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.bankingApi

class LoginUseCaseTest {

    private val server = MockWebServer()

    private val useCase = LoginUseCase(FragmentBinding(BankingRepository(server.bankingApi())))

    @After
    fun stop() = server.shutdown()

    @Test
    fun blankPasswordIsRefusedWithoutARequest() = runBlocking {
        assertTrue(useCase.login("user", " ") is Result.Failed)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun bothValuesArePostedAsAServiceToAdd() = runBlocking {
        server.enqueue(MockResponse().setBody("{}"))
        assertTrue(useCase.login("user", "secret") is Result.Success)
        val request = server.takeRequest()
        assertEquals("/ste/services/add", request.path)
        val body = request.body.readUtf8()
        assertTrue(body.contains("user") && body.contains("secret"))
    }

    @Test
    fun aServerRefusalComesBackAsFailed() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(422).setBody("{\"message\":\"no\"}"))
        assertTrue(useCase.login("user", "secret") is Result.Failed)
    }
}
