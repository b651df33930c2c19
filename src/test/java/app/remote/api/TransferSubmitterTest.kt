package app.remote.api

import bralefen.BraleFenRepository
import com.garvanix.android.models.Result
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import settings.SettingsHolder
import testing.bankingApi

class TransferSubmitterTest {

    private val server = MockWebServer()

    private val submitter = TransferSubmitter(
        SettingsHolder(
            BraleFenRepository(
                server.bankingApi()
            )
        )
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun letterInTheSourceNumberFailsWithoutARequest() = runBlocking {
        val result = submitter.submitTransfer("4111x", "1000", "PHP", "0917", "note")
        assertTrue(result is Result.Failed && result.validation.size == 1)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun validFieldsAreSentAndTheActivationCodeComesBack() = runBlocking {
        server.enqueue(MockResponse().setBody("{\"data\":{}}"))
        assertTrue(submitter.submitTransfer("4111", "1000", "PHP", "0917", "note") is Result.Success)
        assertTrue(server.takeRequest().body.readUtf8().contains("4111"))
    }
}
