package app.repository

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
import request.ApiRequest
import testing.bankingApi

/** Opening an account from Banking Services: a captured ID image goes up with the application's reference. */
class MaoFileUploadTest {

    private val server = MockWebServer()

    private val workflow = CoroutineWorkflow(
        server.bankingApi(GsonBuilder().serializeNulls().create())
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun theImageIsUploadedForTheApplication() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"refno":"MAO-7","status":"uploaded"}"""))
        val image = ApiRequest().apply { add("reference_no", "MAO-7"); add("file_content", "aGVsbG8x") }
        val uploaded = workflow.fetchResponseData(image) as Result.Success
        val request = server.takeRequest()
        assertEquals("POST /ste/mao/file-upload", request.method + " " + request.path)
        assertTrue(request.body.readUtf8().contains("aGVsbG8x"))
        assertEquals("uploaded", (uploaded.data as MAAFileResponse).status)
    }
}
