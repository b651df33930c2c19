package com.garvanix.android.ui.login.unregister_device.initial

import android.os.Looper
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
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

/** New-device login: the typed user ID and password reach the not-registered login call. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class LoginNotRegisteredTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun logInSendsTheTypedCredentials() {
        server.enqueue(MockResponse().setBody("{\"data\":null}"))
        System.setProperty("api.base.url", server.url("/").toString())
        Host.setUp(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        screen.binding.txtUsername.setText("juan01")
        screen.binding.txtPassword.setText("Secret#123")
        screen.binding.loginButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("/ste/v4/auth/not-registered", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("juan01") && body.contains("Secret#123"))
    }
}
