package com.garvanix.android.ui.notification.tab

import android.content.Intent
import android.os.Looper
import app.databinding.ItemCardBaseBinding
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/** The message screen opened for one notification, then handed a second one, retries the second. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class NotificationMessageRetryTest {

    private val asked = CopyOnWriteArrayList<String>()

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val id = request.path!!.substringAfterLast('/')
                asked += id
                return MockResponse().setBody("""{"data":{"id":$id,"title":"Message $id","is_read":true}}""")
            }
        }
    }

    @After
    fun stop() = server.shutdown()

    private fun settle(done: () -> Boolean) {
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
    }

    /** The extras as the push receiver names them, and as the screen's launch and retry read them (hidden keys). */
    private fun message(id: String) = Intent(RuntimeEnvironment.getApplication(), NotificationMessageActivity::class.java)
        .putExtra("notifId", id).putExtra("notifType", "push")
        .putExtra(hhk.g_2.a(11884), id).putExtra(hhk.g_2.a(11883), "push")

    @Test
    fun aRetryAfterANewNotificationLoadsTheNewOne() {
        Host.setUp(RuntimeEnvironment.getApplication())
        System.setProperty("api.base.url", server.url("/").toString())
        val controller = Robolectric.buildActivity(NotificationMessageActivity::class.java, message("51")).setup()
        settle { asked.contains("51") }

        controller.newIntent(message("52"))
        settle { asked.contains("52") }
        val binding = NotificationMessageActivity::class.java.getDeclaredField("binding")
            .apply { isAccessible = true }.get(controller.get()) as ItemCardBaseBinding
        settle { binding.titleText.text.toString() == "Message 52" }
        asked.clear()

        // The user taps the icon to retry.
        binding.icon.performClick()
        settle { asked.isNotEmpty() }
        assertEquals(listOf("52"), asked.toList())
    }
}
