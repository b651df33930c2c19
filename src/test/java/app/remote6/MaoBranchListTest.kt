package app.remote6

import app.di.ApiServiceHolder
import app.repository.ApiRepository
import com.garvanix.android.models.BOABranchesData
import com.garvanix.android.models.Result
import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.bankingApi

/** Opening an account: the branches of the chosen city, for the branch-of-account step (loadBranches). */
class MaoBranchListTest {

    private val server = MockWebServer()

    private val requester = NamedRequester(
        ApiServiceHolder(ApiRepository(server.bankingApi(GsonBuilder().serializeNulls().create())))
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun theCitysBranchesAreListed() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":[{"id":7,"name":"Makati","address":"Ayala Ave"}]}"""))
        @Suppress("UNCHECKED_CAST")
        val branches = (requester.requestNamed("city-12") as Result.Success<List<BOABranchesData>>).data
        assertEquals("GET /dvc/mao/boa-branches/city-12", server.takeRequest().let { it.method + " " + it.path })
        assertEquals(listOf("Makati"), branches.map { it.name })
    }
}
