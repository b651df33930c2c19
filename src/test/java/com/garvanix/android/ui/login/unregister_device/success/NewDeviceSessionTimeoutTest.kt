package com.garvanix.android.ui.login.unregister_device.success

import android.content.Intent
import android.os.Looper
import app.session.SessionPrefs
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.models.User
import com.garvanix.android.models.UserInactivityBody
import com.garvanix.android.models.UserInactivitySession
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.inactivity.UserInactivityDialogFragment
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The new-device log-in's answer is the session: idle past its inactivity times, the warning shows, then it logs out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class NewDeviceSessionTimeoutTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun idleTimeAfterTheLogInWarnsAndThenLogsOut() {
        server.enqueue(MockResponse().setBody("{\"message\":\"You are logged out.\"}"))
        System.setProperty("api.base.url", server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        // the warning's time mark is hidden text (id 14043), so the table's placeholder
        val times = UserInactivitySession(bodyWarning = UserInactivityBody(content = "Out in #014043"), triggerTimeout = "00:00:05", warningTimeout = "00:00:02")
        val intent = Intent(app, LoginUnregisterDeviceSuccessActivity::class.java).putExtra("user", User(token = "T-1", userInactivitySession = times))
        val screen = Robolectric.buildActivity(LoginUnregisterDeviceSuccessActivity::class.java, intent).setup().get()
        assertTrue(SessionPrefs.isLoggedIn)
        assertEquals("T-1", SessionPrefs.token)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(screen.supportFragmentManager.fragments.any { it is UserInactivityDialogFragment })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals("/ste/auth/logout", server.takeRequest(10, TimeUnit.SECONDS)?.path)
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!SessionPrefs.isLoggedIn) break
            Thread.sleep(100)
        }
        assertFalse(SessionPrefs.isLoggedIn)
    }
}
