package app.repository

import app.api.BankingApi
import com.garvanix.android.models.Result
import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.bankingApi

class CoroutineWorkflowTest {

    private val server = MockWebServer()

    // Joined as ServiceModule joins it: the app's converter and call adapter over BankingApi.
    private val workflow = CoroutineWorkflow(
        server.bankingApi(GsonBuilder().serializeNulls().create())
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun theReferenceNumberComesBackAsTheDataOfTheReply() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"refno":"R-0042","expiration_date":"2026-12-31"}}"""))
        val data = (workflow.generateRefNo() as Result.Success).data
        val request = server.takeRequest()
        assertEquals("POST /ste/mao/generate-refno", request.method + " " + request.path)
        assertEquals("R-0042", data.refno)
        assertEquals("2026-12-31", data.expirationDate)
    }
}
