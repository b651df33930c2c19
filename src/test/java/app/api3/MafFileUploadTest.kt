package app.api3

import app.di.ApiServiceHolder
import app.repository.ApiRepository
import com.garvanix.android.models.MAAFileResponse
import com.garvanix.android.models.Result
import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.bankingApi

/** An overseas applicant's captured ID goes up with the application's reference and comes back acknowledged. */
class MafFileUploadTest {

    private val server = MockWebServer()

    private val requests = PairFieldRequests(
        ApiServiceHolder(ApiRepository(server.bankingApi(GsonBuilder().serializeNulls().create())))
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun theImageIsUploadedForTheApplication() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"refno":"MAF-7","status":"uploaded"}"""))
        val uploaded = requests.requestWithPair("MAF-7", "id_front.jpg", "aGVsbG8x") as Result.Success<*>
        val request = server.takeRequest()
        assertEquals("POST /dvc/maf/file-upload", request.method + " " + request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("MAF-7") && body.contains("id_front.jpg") && body.contains("aGVsbG8x"))
        assertEquals("uploaded", (uploaded.data as MAAFileResponse).status)
    }
}
