package app.coroutine4

import com.garvanix.android.models.InitializeNominatePasswordDataResponse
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

/** A new-to-bank applicant nominates a username and password; a refused password keeps its field error. */
class MaoNominateCredentialsTest {

    private val server = MockWebServer()

    private val mapper = ResultMapper(server.bankingApi(GsonBuilder().serializeNulls().create()))

    @After
    fun stop() = server.shutdown()

    private fun nominate() = runBlocking {
        mapper.fetchCardResult(ApiRequest().apply { add("application_no", "MAO-7"); add("password", "S3cret!pass") })
    }

    @Test
    fun theNominationIsSentAndItsStatusComesBack() {
        server.enqueue(MockResponse().setBody("""{"refno":"MAO-7","status":"nominated"}"""))
        val done = nominate() as Result.Success<*>
        val request = server.takeRequest()
        assertEquals("POST /dvc/mao/v2/nominate", request.method + " " + request.path)
        assertTrue(request.body.readUtf8().contains("S3cret!pass"))
        assertEquals("nominated", (done.data as InitializeNominatePasswordDataResponse).status)
    }

    @Test
    fun aRefusedPasswordKeepsItsFieldError() {
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"message":"invalid","errors":{"password":["too weak"]}}"""))
        val failed = nominate() as Result.Failed
        assertEquals(listOf("too weak"), failed.validation["password"])
    }
}
