package com.garvanix.android.ui.login.unregister_device.success

import android.content.Intent
import android.widget.Button
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.R
import com.garvanix.android.models.User
import com.garvanix.android.models.UserInactivitySession
import com.garvanix.android.ui.dashboard.DashboardActivity
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** The new-device log-in's answer carries the session token: the dashboard's requests after it send that token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class NewDeviceSessionTokenTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun requestsAfterTheLogInCarryItsToken() {
        System.setProperty("api.base.url", server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        val times = UserInactivitySession(triggerTimeout = "00:05:00", warningTimeout = "00:01:00")
        val intent = Intent(app, LoginUnregisterDeviceSuccessActivity::class.java).putExtra("user", User(token = "T-1", userInactivitySession = times))
        val success = Robolectric.buildActivity(LoginUnregisterDeviceSuccessActivity::class.java, intent).setup().get()
        success.findViewById<Button>(R.id.btnContinue).performClick()
        Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(success).nextStartedActivity).setup()
        assertEquals("T-1", server.takeRequest(10, TimeUnit.SECONDS)!!.getHeader("Authorization"))
    }
}
