package app.api3

import app.di.ApiServiceHolder
import app.repository.ApiRepository
import com.garvanix.android.models.MAFProductTypeData
import com.garvanix.android.models.Result
import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.bankingApi

/** An overseas applicant's product choice: the products open to non-residents are listed. */
class MafProductTypesTest {

    private val server = MockWebServer()

    private val runner = ServiceCallRunner(
        ApiServiceHolder(ApiRepository(server.bankingApi(GsonBuilder().serializeNulls().create())))
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun theOverseasProductsAreListed() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":[{"id":4,"code":"OS-USD","name":"Dollar Savings"}]}"""))
        @Suppress("UNCHECKED_CAST")
        val products = (runner.fetchServiceData() as Result.Success<List<MAFProductTypeData>>).data
        assertEquals("GET /ste/maf/products", server.takeRequest().let { it.method + " " + it.path })
        assertEquals(listOf("OS-USD"), products.map { it.code })
    }
}
