package app.network.api

import app.activation.ActivationRepository
import app.di.component.ApiClient
import com.garvanix.android.models.Result
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.bankingApi

class FetchByFourKeysServiceTest {

    private val server = MockWebServer()

    private val service = FetchByFourKeysService(
        ApiClient(
            ActivationRepository(
                server.bankingApi()
            )
        )
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun digitInTheSecondKeyFailsOnThatFieldWithoutARequest() = runBlocking {
        val result = service.fetchByFourKeys("1234", "Juan1", "12", "34")
        assertTrue(result is Result.Failed && result.validation.size == 1)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun validKeysAreSentAndTheReplyComesBack() = runBlocking {
        server.enqueue(MockResponse().setBody("{\"data\":{}}"))
        assertTrue(service.fetchByFourKeys("1234", "Juan", "0526", "789") is Result.Success<*>)
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body.contains("1234") && body.contains("Juan") && body.contains("0526") && body.contains("789"))
    }
}
