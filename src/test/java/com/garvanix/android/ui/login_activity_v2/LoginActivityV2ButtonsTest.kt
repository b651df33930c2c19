package com.garvanix.android.ui.login_activity_v2

import android.os.Looper
import app.di.component.GlobalMessageDialog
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
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The pre-login screen: Open account checks the enrolment flag first; Device transfer fetches its settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class LoginActivityV2ButtonsTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun openAccountAndDeviceTransferReachTheirChecks() {
        server.enqueue(MockResponse().setBody("{\"data\":{}}"))
        System.setProperty("api.base.url", server.url("/").toString())
        Host.setUp(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(LoginActivityV2::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // past the tap debounce of the clock's start
        screen.binding.btnOpenAcc.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // no enrolment flag stored: the not-registered message
        assertTrue(screen.supportFragmentManager.fragments.any { it is GlobalMessageDialog })
        screen.binding.thirdButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("/dvc/transfer/settings", server.takeRequest(10, TimeUnit.SECONDS)?.path)
    }
}
