package com.garvanix.android.ui.change_password

import android.app.Activity
import android.os.Looper
import app.session.AccountPrefs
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
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Change password: the checked current password goes on to the new one's screen, whose Save sends both and closes both screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class ChangePasswordSaveTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun theNewPasswordIsSavedWithTheCurrentOne() {
        server.enqueue(MockResponse().setBody("{\"message\":\"The password is right.\"}"))
        server.enqueue(MockResponse().setBody("{\"data\":{\"message\":\"The password is changed.\"}}"))
        System.setProperty("api.base.url", server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        // A signed-in user's name, which the new password is checked against.
        AccountPrefs.setSecureValue("Juan Dela Cruz")
        val check = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        check.binding.txtOldPassword.setText("Secret123!")
        check.binding.button.performClick()
        assertEquals("/ste/password/validate", server.takeRequest(10, TimeUnit.SECONDS)!!.path)
        var next = shadowOf(app).nextStartedActivity
        for (i in 0 until 50) {
            if (next != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
            next = shadowOf(app).nextStartedActivity
        }
        val screen = Robolectric.buildActivity(NominateChangePasswordActivity::class.java, next).setup().get()
        screen.binding.txtNewPassword.setText("NewPass456#")
        screen.binding.txtConfirmPassword.setText("NewPass456#")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.binding.saveButton.isEnabled)
        screen.binding.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("/ste/password/change", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("Secret123!") && body.contains("NewPass456#"))
        for (i in 0 until 50) {
            if (screen.isFinishing) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        assertEquals("The password is changed.", ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
        shadowOf(check).receiveResult(next, shadowOf(screen).resultCode, null)
        assertTrue(check.isFinishing)
    }
}
