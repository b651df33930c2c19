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

class RegisterUseCaseTest {

    private val server = MockWebServer()

    private val useCase = RegisterUseCase(
        FragmentBinding(
            BankingRepository(
                server.bankingApi()
            )
        )
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun weakPasswordIsRefusedWithoutARequest() = runBlocking {
        assertTrue(useCase.register("user@example.com", "Ab1!") is Result.Failed)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun acceptedPasswordIsSentAndTheReplyComesBack() = runBlocking {
        server.enqueue(MockResponse().setBody("{}"))
        assertTrue(useCase.register("user@example.com", "abcdefgh") is Result.Success<*>)
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body.contains("user@example.com") && body.contains("abcdefgh"))
    }
}
