package com.garvanix.android.ui.login.unregister_device.initial

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.R
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.login.unregister_device.success.LoginUnregisterDeviceSuccessActivity
import com.garvanix.android.ui_v2.one_time_pin.login_unregister_device.DrataRoActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
import java.util.concurrent.TimeUnit

/**
 * New-device login to the end: the typed user ID and password reach the not-registered login call, the six-digit
 * code the answer asks for registers the device, and the success screen goes on to the dashboard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class LoginNotRegisteredTest {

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
    fun logInOnANewDeviceRegistersItWithTheCodeAndReachesTheDashboard() {
        server.enqueue(MockResponse().setBody("{\"data\":{\"code_type\":\"otp\",\"code_reference\":\"100001\",\"code_expires_in\":\"00:05:00\"}}"))
        server.enqueue(MockResponse().setBody("{\"data\":{\"token\":\"T-1\",\"access_status\":\"active\",\"user_inactivity_session\":{\"trigger_timeout\":\"00:05:00\",\"warning_timeout\":\"00:01:00\"}}}"))
        System.setProperty("api.base.url", server.url("/").toString())
        Host.setUp(RuntimeEnvironment.getApplication())
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.txtUsername.setText("juan01")
        login.binding.txtPassword.setText("Secret#123")
        login.binding.loginButton.performClick()
        idle()
        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("/ste/v4/auth/not-registered", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("juan01") && body.contains("Secret#123"))

        val codeScreen = shadowOf(login).nextStartedActivity
        assertEquals(DrataRoActivity::class.java.name, codeScreen.component!!.className)
        val code = Robolectric.buildActivity(DrataRoActivity::class.java, codeScreen).setup().get()
        code.findViewById<EditText>(R.id.pinView).setText("123456")
        code.findViewById<Button>(R.id.btnSubmit).performClick()
        idle()
        val register = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("/ste/v4/auth/not-registered/register/device/otp", register.path)
        val sent = register.body.readUtf8()
        assertTrue(sent, sent.contains("\"otp\":\"123456\"") && sent.contains("100001"))

        val successScreen = shadowOf(code).nextStartedActivity
        assertEquals(LoginUnregisterDeviceSuccessActivity::class.java.name, successScreen.component!!.className)
        val success = Robolectric.buildActivity(LoginUnregisterDeviceSuccessActivity::class.java, successScreen).setup().get()
        success.findViewById<Button>(R.id.btnContinue).performClick()
        assertEquals(DashboardActivity::class.java.name, shadowOf(success).nextStartedActivity.component!!.className)
    }
}
