package app.di.component

import app.net.convert.GsonConverterFactory
import app.net.result.ApiResult
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.http.GET

class ResultCallAdapterFactoryTest {

    data class Reply(val name: String?)
    data class ErrorReply(val code: String?, val message: String?)

    interface Service {
        @GET("reply")
        suspend fun reply(): ApiResult<Reply, ErrorReply>
    }

    private val server = MockWebServer()

    private val service: Service = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory(Gson()))
        .addCallAdapterFactory(ResultCallAdapterFactory())
        .build()
        .create(Service::class.java)

    @After
    fun stop() = server.shutdown()

    @Test
    fun successCarriesTheConvertedBody() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"name":"Juan"}"""))
        assertEquals(ApiResult.Success(Reply("Juan")), service.reply())
    }

    @Test
    fun httpErrorCarriesStatusAndConvertedErrorBody() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(403).setBody("""{"code":"E7","message":"Denied"}"""))
        val result = service.reply() as ApiResult.HttpError
        assertEquals(403, result.statusCode)
        assertEquals(ErrorReply("E7", "Denied"), result.body)
    }

    @Test
    fun emptyErrorBodyGivesHttpErrorWithoutBody() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500))
        val result = service.reply() as ApiResult.HttpError
        assertEquals(500, result.code)
        assertNull(result.body)
    }

    @Test
    fun droppedConnectionIsANetworkError() = runBlocking {
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        assertTrue(service.reply() is ApiResult.NetworkError)
    }

    @Test
    fun bodyOfTheWrongShapeIsAnUnknownError() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"name":{"first":"Juan"}}"""))
        assertTrue(service.reply() is ApiResult.UnknownError)
    }
}
