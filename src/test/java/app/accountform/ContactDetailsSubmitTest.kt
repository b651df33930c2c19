package app.accountform

import android.os.Looper
import app.session.SessionPrefs
import app.strings.StringLookup
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.R
import com.garvanix.android.ui.dashboard.DashboardActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** Account application, contact details: Sign-up sends the typed details to the bank. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class ContactDetailsSubmitTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun signUpSubmitsTheTypedDetails() {
        server.enqueue(MockResponse().setBody("{\"data\":{}}"))
        System.setProperty("api.base.url", server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        // An app screen hosts the step (its injection needs the app's activity); the dashboard opens on More.
        SessionPrefs.setTapFrom(app.getString(R.string.more))
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // The flow CardActionHandler submits for, as the opening screen hands it over.
        val fragment = ContactDetailsFragment().apply { prefsKey = StringLookup.lookup(38326) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        with(fragment.binding) {
            emailField.setText("juan01")
            passwordField.setText("Secret#123")
            confirmField.setText("Secret#123")
            extraField.setText("Juan")
            signupButton.performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        // the More tab the dashboard opens on loads the profile first
        val body = generateSequence { server.takeRequest(10, TimeUnit.SECONDS) }.first { it.path != "/ste/profile" }.body.readUtf8()
        assertTrue(body, body.contains("Secret") && body.contains("Juan"))
    }
}
