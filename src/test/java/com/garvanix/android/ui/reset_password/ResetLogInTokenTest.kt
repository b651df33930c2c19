package com.garvanix.android.ui.reset_password

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.R
import com.garvanix.android.ui_v2.one_time_pin.login_unregister_device.DrataRoActivity
import okhttp3.mockwebserver.MockResponse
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

/** The reset's log-in with the temporary password: its code check answers a session, and the new password's request carries its token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class ResetLogInTokenTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private fun idle() {
        val deadline = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theNewPasswordCarriesTheResetLogInsToken() {
        server.enqueue(MockResponse().setBody("{\"data\":{\"token\":\"T-2\",\"access_status\":\"reset\",\"user_inactivity_session\":{\"trigger_timeout\":\"00:05:00\",\"warning_timeout\":\"00:01:00\"}}}"))
        server.enqueue(MockResponse().setBody("{\"data\":{\"first_name\":\"Juan\",\"middle_name\":\"Santos\",\"last_name\":\"Dela Cruz\"}}"))
        server.enqueue(MockResponse().setBody("{\"message\":\"The password is changed.\"}"))
        System.setProperty("api.base.url", server.url("/").toString())
        Host.setUp(RuntimeEnvironment.getApplication())
        val code = Robolectric.buildActivity(DrataRoActivity::class.java).setup().get()
        code.findViewById<EditText>(R.id.pinView).setText("123456")
        code.findViewById<Button>(R.id.btnSubmit).performClick()
        idle()
        assertEquals("/ste/v4/auth/not-registered/register/device/otp", server.takeRequest(10, TimeUnit.SECONDS)!!.path)

        val screen = Robolectric.buildActivity(NominateNewPasswordActivity::class.java, shadowOf(code).nextStartedActivity).setup().get()
        idle()
        screen.binding.secondaryInputField.setText("NewPass456#")
        screen.binding.inputField.setText("NewPass456#")
        shadowOf(Looper.getMainLooper()).idle()
        screen.binding.positiveButton.performClick()
        idle()
        assertEquals("/ste/profile", server.takeRequest(10, TimeUnit.SECONDS)!!.path)
        val update = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("/ste/v4/reset_password/updateV2", update.path)
        assertEquals("T-2", update.getHeader("Authorization"))
    }
}
