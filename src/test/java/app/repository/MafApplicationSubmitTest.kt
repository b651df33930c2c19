package app.repository

import com.garvanix.android.models.MAASubmitData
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

/** An overseas applicant submits the application and its reference comes back. */
class MafApplicationSubmitTest {

    private val server = MockWebServer()

    private val repository = ApiRepository(
        server.bankingApi(GsonBuilder().serializeNulls().create())
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun theSubmittedApplicationReturnsItsReference() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"application_ref_no":"APP-9","message":"Submitted"}}"""))
        val submitted = repository.sendMaaSubmission(ApiRequest().apply { add("reference_no", "MAF-7") }) as Result.Success
        val request = server.takeRequest()
        assertEquals("POST /dvc/maf/submit-application", request.method + " " + request.path)
        assertTrue(request.body.readUtf8().contains("MAF-7"))
        assertEquals("APP-9", (submitted.data as MAASubmitData).applicationRefNo)
    }
}
