package com.garvanix.android.ui.splash

import android.os.Looper
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.ui.onboarding.OnBoardingActivity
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

/** The launcher: a device that the server doesn't know is routed to onboarding. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class SplashRouteTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun anUnknownDeviceGoesToOnboarding() {
        server.enqueue(MockResponse().setBody("{\"token\":null}"))
        System.setProperty("api.base.url", server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        var next = shadowOf(app).nextStartedActivity
        for (i in 0 until 100) {
            if (next != null) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = shadowOf(app).nextStartedActivity
        }
        val request = server.takeRequest()
        assertTrue(request.path!!.startsWith("/onboarding/v2/device"))
        assertEquals(OnBoardingActivity::class.java.name, next!!.component!!.className)
    }
}
