package app.notification.actions

import android.os.Looper
import app.coroutine.NotificationRepository
import app.di.component.SearchService
import app.search.FetchAllRepo
import app.search.SearchByQueryRepo
import app.search.SearchItemsRepo
import app.search.SearchLimitedRepo
import app.search.SearchPagesRepo
import app.search.SearchRangeRepo
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.bankingApi

/** The inbox's first page, loaded through the notification screen's view model. */
@RunWith(RobolectricTestRunner::class)
class NotificationInboxLoadTest {

    private val server = MockWebServer()

    private val repository = NotificationRepository(
        server.bankingApi()
    )
    private val service = SearchService(repository)

    private val viewModel = NotificationViewModel(
        SearchRangeRepo(service), SearchPagesRepo(service), SearchByQueryRepo(service),
        SearchLimitedRepo(service), repository, SearchItemsRepo(service), FetchAllRepo(service)
    ).apply { lookupKey = "push" }

    @After
    fun stop() = server.shutdown()

    /** The load resumes on the main looper once the reply is in: run it until the flag drops. */
    private fun awaitLoad() {
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.isLoading.value != false && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theFirstPageIsPostedForTheInbox() {
        server.enqueue(MockResponse().setBody(
            """{"data":{"data":[{"id":7,"title":"Statement ready","is_read":false}],"last_page":3}}"""
        ))
        viewModel.loadNotificationPage(1, 10)
        assertEquals(true, viewModel.isLoading.value)
        val request = server.takeRequest()
        assertEquals("/ste/notification", request.path)
        assertTrue(request.body.readUtf8().contains("push"))
        awaitLoad()
        val page = viewModel.allNotifications.value!!.peekContent()
        assertEquals(listOf(7), page.data.map { it.id })
        assertEquals(3, page.lastPage)
        assertNull(viewModel.errorMessage.value)
    }

    @Test
    fun aFailedPagePostsTheErrorAndEndsLoading() {
        server.enqueue(MockResponse().setResponseCode(500))
        viewModel.loadNotificationPage(1, 10)
        awaitLoad()
        assertEquals(false, viewModel.isLoading.value)
        assertNull(viewModel.allNotifications.value)
        assertTrue(viewModel.errorMessage.value != null)
    }

    /** Opening one notification: its detail is asked for by id and reaches the message screen. */
    @Test
    fun oneNotificationIsFetchedByItsId() {
        server.enqueue(MockResponse().setBody("""{"data":{"id":7,"title":"Statement ready","body":"Your statement is ready"}}"""))
        viewModel.loadNotificationList(7, "push")
        val request = server.takeRequest()
        assertEquals("/ste/notification/7", request.path)
        assertTrue(request.body.readUtf8().contains("push"))
        awaitLoad()
        val message = viewModel.notificationList.value!!.peekContent()
        assertEquals("Your statement is ready", message.body)
        assertNull(viewModel.errorMessage.value)
    }
}
