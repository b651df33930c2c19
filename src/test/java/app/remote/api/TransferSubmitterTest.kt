package app.remote.api

import app.api.BankingApi
import app.di.component.ResultCallAdapterFactory
import app.net.convert.GsonConverterFactory
import bralefen.BraleFenRepository
import com.garvanix.android.models.Result
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import settings.SettingsHolder

class TransferSubmitterTest {

    private val server = MockWebServer()

    private val submitter = TransferSubmitter(
        SettingsHolder(
            BraleFenRepository(
                Retrofit.Builder()
                    .baseUrl(server.url("/"))
                    .addConverterFactory(GsonConverterFactory(Gson()))
                    .addCallAdapterFactory(ResultCallAdapterFactory())
                    .build()
                    .create(BankingApi::class.java)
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
