package com.garvanix.android.ui.notification.tab

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.bottomsheet2.ChoiceBottomSheetFragment
import app.databinding.ButtonBarBinding2
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.R
import fragments.NotificationFragment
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

/** The inbox lists the server's notifications; deleting one from its sheet leaves the other. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class NotificationInboxDeleteTest {

    private val deleted = mutableListOf<String>()

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                if (path.startsWith("/ste/notification/delete/")) {
                    deleted += path.substringAfterLast('/')
                    return MockResponse().setBody("""{"data":"The notification is deleted."}""")
                }
                // the inbox reads date_from in its pattern, the table's placeholder (id 7185)
                val rows = listOf("51" to "Welcome", "52" to "Statement ready").filter { it.first !in deleted }
                    .joinToString(",") { """{"id":${it.first},"title":"${it.second}","date_from":"#007185","is_read":true}""" }
                return MockResponse().setBody("""{"data":{"data":[$rows],"last_page":1}}""")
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

    private fun titles(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it == "Welcome" || it == "Statement ready" }
        is ViewGroup -> (0 until view.childCount).flatMap { titles(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun inbox(intent: Intent): NotificationActivity {
        val screen = Robolectric.buildActivity(NotificationActivity::class.java, intent).setup().get()
        settle { titles(screen.window.decorView).isNotEmpty() }
        return screen
    }

    @Test
    fun aDeletedNotificationLeavesTheInbox() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        System.setProperty("api.base.url", server.url("/").toString())
        val screen = inbox(Intent(app, NotificationActivity::class.java))
        assertEquals(listOf("Statement ready", "Welcome"), titles(screen.window.decorView))
        // the row's header asks to delete it; the sheet's second button confirms
        screen.window.decorView.findViewById<View>(R.id.id_0117).performClick()
        settle { true }
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<NotificationFragment>().single()
        val sheet = fragment.childFragmentManager.fragments.filterIsInstance<ChoiceBottomSheetFragment>().single()
        (sheet.binding as ButtonBarBinding2).button2.performClick()
        settle { deleted.isNotEmpty() && shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(listOf("52"), deleted)
        // the sheet's listener opens the inbox again, which now lists the other one
        assertEquals(listOf("Welcome"), titles(inbox(shadowOf(screen).nextStartedActivity).window.decorView))
    }
}
