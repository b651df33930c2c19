package com.garvanix.android.ui.manage

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Favourites: a tap on a payee's name opens its edit screen, whose save sends the edited name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class PayeeEditTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.path!!.startsWith("/ste/v3/fund_transfer_payee")) {
                    """{"data":[{"id":"1","account_number":"4567890123","name":"Maria Reyes","alias":"Maria"}]}"""
                } else {
                    """{"message":"The payee is updated."}"""
                }
            )
        }
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun theSaveButtonSendsTheNewName() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        System.setProperty("api.base.url", server.url("/").toString())
        val tabs = Robolectric.buildActivity(ManageTabActivity::class.java).setup().get()
        var row: View? = null
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            row = tabs.findViewById(R.id.text_payee_title)
            if (row != null && row.width > 0) break
            Thread.sleep(100)
        }
        // A touch where the name shows, through the window, as a finger's tap reaches the row.
        val at = IntArray(2).also { row!!.getLocationInWindow(it) }
        val x = at[0] + row!!.width / 2f
        val y = at[1] + row.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            tabs.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        val edit = Robolectric.buildActivity(ManageEditActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        edit.findViewById<EditText>(R.id.txtNickname).setText("Mary")
        edit.findViewById<View>(R.id.applyButton).performClick()

        var update: RecordedRequest? = null
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            update = server.takeRequest(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            if (update != null && update.method == "POST") break
        }
        assertEquals("/ste/fund_transfer_payee/1/update", update!!.path)
        assertTrue(update.body.readUtf8().contains("\"alias\":\"Mary\""))
    }
}
