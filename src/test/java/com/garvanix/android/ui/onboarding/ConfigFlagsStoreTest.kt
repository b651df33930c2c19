package com.garvanix.android.ui.onboarding

import android.os.Looper
import app.di.component.GlobalMessageDialog
import app.session.AccountPrefs
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.ui.login_activity_v2.LoginActivityV2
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
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The onboarding's configuration load stores the flags the screens read: Open account then passes its enrolment check. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class ConfigFlagsStoreTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun theLoadedConfigurationOpensAccountOpening() {
        server.enqueue(MockResponse().setBody(
            """{"data":{"mao_enabled":true,"mfa_transactional_enabled":true,"txn_scheduled_recurring_ft_max_date":"2027-12-31"}}"""
        ))
        System.setProperty("api.base.url", server.url("/").toString())
        Host.setUp(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(OnBoardingActivity::class.java).setup()
        assertEquals("/configuration/params", server.takeRequest(10, TimeUnit.SECONDS)?.path)
        val prefs = AccountPrefs.sharedPref
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (prefs.contains("AccountManager.KEY_FT_MAX_DATE")) break
            Thread.sleep(100)
        }
        assertTrue(prefs.getBoolean("AccountManager.KEY_IS_ENABLED_MFA_TRANSACTIONAL", false))
        assertFalse(prefs.getBoolean("AccountManager.KEY_IS_ENABLED_UITF", true))
        assertEquals("2027-12-31", prefs.getString("AccountManager.KEY_FT_MAX_DATE", ""))

        val screen = Robolectric.buildActivity(LoginActivityV2::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // past the tap debounce of the clock's start
        screen.binding.btnOpenAcc.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // enrolled: no not-registered message, the location permission is asked for instead
        assertFalse(screen.supportFragmentManager.fragments.any { it is GlobalMessageDialog })
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        assertTrue(started.any { it.hasExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES") })
    }
}
