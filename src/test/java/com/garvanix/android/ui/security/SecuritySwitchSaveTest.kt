package com.garvanix.android.ui.security

import android.os.Looper
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.ui.onboarding.OnBoardingCompleteActivity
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

/** The security screen: both switches change without a crash, and Save turns biometric log-in on and goes on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class SecuritySwitchSaveTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun saveEnablesBiometricsAndGoesOn() {
        server.enqueue(MockResponse().setBody("""{"biometrics_enabled":true,"message":"Biometric log-in is on.","data":{"token":"t1"}}"""))
        System.setProperty("api.base.url", server.url("/").toString())
        Host.setUp(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(SecurityActivity::class.java).setup().get()
        val main = shadowOf(Looper.getMainLooper())
        // the second switch asks for the device's location first (the device-data sheet)
        screen.binding.secondSwitch.performClick()
        main.idle()
        screen.binding.firstSwitch.performClick()
        main.idle()
        shadowOf(screen).clearNextStartedActivities()
        (screen.binding as app.databinding.SettingsBinding3).saveButton.performClick()
        main.idle()
        assertEquals("/ste/device/biometrics/enable", server.takeRequest(10, TimeUnit.SECONDS)!!.path)
        for (i in 0 until 50) {
            main.idle()
            if (shadowOf(screen).peekNextStartedActivity() != null) break
            Thread.sleep(100)
        }
        assertEquals(OnBoardingCompleteActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
