package app.search

import app.coroutine.NotificationRepository
import app.di.component.SearchService
import com.garvanix.android.models.Result
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.bankingApi

class NotificationSearchReposTest {

    private val server = MockWebServer()

    private val service = SearchService(
        NotificationRepository(
            server.bankingApi()
        )
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun openingAnUnreadNotificationMarksItReadById() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":"read"}"""))
        val result = SearchLimitedRepo(service).searchLimited(42, "push")
        assertEquals("/ste/notification/read/42", server.takeRequest().path)
        assertEquals("read", (result as Result.Success<String>).data)
    }

    @Test
    fun pageZeroFailsWithoutAskingTheServer() = runBlocking {
        assertTrue(SearchItemsRepo(service).searchItems(0, "push") is Result.Failed)
        assertTrue(SearchItemsRepo(service).searchItems(3, "") is Result.Failed)
        assertEquals(0, server.requestCount)
    }
}
