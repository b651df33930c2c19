package app.coroutine

import com.garvanix.android.models.Result
import com.garvanix.android.models.SplashNotifData
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.bankingApi

class NotificationRepositoryTest {

    private val server = MockWebServer()

    private val repository = NotificationRepository(
        server.bankingApi()
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun splashNotificationComesBackFromItsDataKey() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"id":7,"title":"Maintenance","content_type":"text"}}"""))
        val result = repository.getSplashNotification()
        assertEquals("/dvc/notification/splash", server.takeRequest().path)
        val data = (result as Result.Success<SplashNotifData>).data
        assertEquals(7, data.id)
        assertEquals("text", data.contentType)
    }

    @Test
    fun forbiddenReplyForcesLogoutWithTheServersCode() = runBlocking {
        server.enqueue(
            MockResponse().setResponseCode(403)
                .setBody("""{"error_code":"SESSION_EXPIRED","code":"X1","display_type":"dialog"}""")
        )
        val failed = repository.getSplashNotification() as Result.Failed
        assertTrue(failed.isForceLogout)
        assertEquals("SESSION_EXPIRED", failed.errorCode)
        assertEquals("dialog", failed.displayType)
    }
}
