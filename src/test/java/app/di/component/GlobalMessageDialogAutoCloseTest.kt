package app.di.component

import android.os.Looper
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.ui.login_activity_v2.LoginActivityV2
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The biometric message closes itself after five seconds, also when the screen has gone to the background or away. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class GlobalMessageDialogAutoCloseTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("""{"data":{}}""")
        }
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun theBiometricMessageClosesInTheBackgroundAndNotAfterItsScreen() {
        System.setProperty("api.base.url", server.url("/").toString())
        Host.setUp(RuntimeEnvironment.getApplication())
        val looper = shadowOf(Looper.getMainLooper())
        val controller = Robolectric.buildActivity(LoginActivityV2::class.java).setup()
        val first = GlobalMessageDialog.newInstance(from = "mfa_biometric_auth", content = "Biometrics on.")
        first.show(controller.get().supportFragmentManager, "first")
        looper.idle()
        // the app goes to the background before the five seconds are up
        controller.pause().stop()
        looper.idleFor(Duration.ofSeconds(6))
        controller.start().resume()
        looper.idle()
        assertFalse(first.isAdded)
        // the screen goes away before the five seconds are up
        val second = GlobalMessageDialog.newInstance(from = "mfa_biometric_auth", content = "Biometrics on.")
        second.show(controller.get().supportFragmentManager, "second")
        looper.idle()
        controller.pause().stop().destroy()
        looper.idleFor(Duration.ofSeconds(6))
    }
}
