package app.repository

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

/** Opening an account: the reviewed application is submitted and its reference and branch come back. */
class MaoApplicationSubmitTest {

    private val server = MockWebServer()

    private val repository = ApiRepository(
        server.bankingApi(GsonBuilder().serializeNulls().create())
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun theSubmittedApplicationReturnsItsReferenceAndBranch() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"data":{"application_ref_no":"APP-31","nominated_boa":"Makati","boa_address":"Ayala Ave"}}"""
        ))
        val submitted = repository.submitApplication2(ApiRequest().apply { add("reference_no", "MAO-7") }) as Result.Success
        val request = server.takeRequest()
        assertEquals("POST /dvc/mao/v2/submit-application", request.method + " " + request.path)
        assertTrue(request.body.readUtf8().contains("MAO-7"))
        assertEquals("APP-31", submitted.data.applicationRefNo)
        assertEquals("Makati", submitted.data.nominatedBoa)
    }
}
