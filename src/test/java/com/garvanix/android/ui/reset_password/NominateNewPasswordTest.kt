package com.garvanix.android.ui.reset_password

import android.os.Looper
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The new password's screen: a mismatched confirmation turns Submit off, and correcting it turns Submit on again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class NominateNewPasswordTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun aCorrectedConfirmationTurnsSubmitOnAgain() {
        server.enqueue(MockResponse().setBody("{\"data\":{\"first_name\":\"Juan\",\"middle_name\":\"Santos\",\"last_name\":\"Dela Cruz\"}}"))
        System.setProperty("api.base.url", server.url("/").toString())
        Host.setUp(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(NominateNewPasswordActivity::class.java).setup().get()
        // the profile's names are the words a new password must not hold
        for (i in 0 until 50) {
            if (screen.keywords.isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        val submit = screen.binding.positiveButton
        screen.binding.secondaryInputField.setText("NewPass456#")
        screen.binding.inputField.setText("NewPass457#")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(submit.isEnabled)
        submit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(submit.isEnabled)
        screen.binding.inputField.setText("NewPass456#")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(submit.isEnabled)
    }
}
