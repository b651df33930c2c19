package app.repository

import com.garvanix.android.models.Result
import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.bankingApi

/** Opening an account: the savings products a new-to-bank applicant can choose from. */
class MaoProductTypesLoadTest {

    private val server = MockWebServer()

    private val repository = ApiRepository(
        server.bankingApi(GsonBuilder().serializeNulls().create())
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun theOfferedProductsComeBackInTheServersOrder() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"data":[{"id":1,"code":"SA-REG","name":"Regular Savings","min_age_req":18},{"id":2,"code":"SA-KID","name":"Kiddie Savings"}]}"""
        ))
        val products = (repository.getProductTypes2() as Result.Success).data!!
        assertEquals("GET /dvc/mao/products", server.takeRequest().let { it.method + " " + it.path })
        assertEquals(listOf("SA-REG", "SA-KID"), products.map { it?.code })
        assertEquals(18, products[0]?.minAgeReq)
    }
}
