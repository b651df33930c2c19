package app.bottomsheet

import android.os.Looper
import app.session.SessionPrefs
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.R
import com.garvanix.android.models.Challenge
import com.garvanix.android.models.Event
import com.garvanix.android.models.User
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.multi_factor_authentication.MultiFactorAuthenticationChallengeDialogFragment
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

/** A log-in answered with an MFA challenge: the challenge sheet shows and sends the login token and challenge id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class LoginChallengeTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun theChallengeSheetSendsTheLoginTokenAndChallengeId() {
        server.enqueue(MockResponse().setBody("{\"data\":{\"token\":\"session-1\"}}"))
        System.setProperty("api.base.url", server.url("/").toString())
        val application = RuntimeEnvironment.getApplication()
        Host.setUp(application)
        SessionPrefs.setTapFrom(application.getString(R.string.more))
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val login = PasswordDialogFragment()
        login.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        login.viewModel.userEvent.value = Event(User(challenge = Challenge("txn-1"), loginToken = "login-1"))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<MultiFactorAuthenticationChallengeDialogFragment>().single()
        assertTrue(sheet.dialog!!.isShowing)
        sheet.submitLogin()
        shadowOf(Looper.getMainLooper()).idle()
        // the More tab the dashboard opens on loads the profile first
        val request = generateSequence { server.takeRequest(10, TimeUnit.SECONDS) }.first { it.path != "/ste/profile" }
        assertEquals("/ste/auth/registered/mfa", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("login-1") && body.contains("txn-1"))
    }
}
