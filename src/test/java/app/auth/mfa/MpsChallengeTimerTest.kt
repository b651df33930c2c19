package app.auth.mfa

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.ui.dashboard.DashboardActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The MPS challenge sheet's expiry countdown: opened without the location permission, it starts counting down once the user grants it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class MpsChallengeTimerTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("""{"data":{}}""")
        }
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun grantingTheLocationPermissionStartsTheCountdown() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        System.setProperty("api.base.url", server.url("/").toString())
        val intent = Intent(app, DashboardActivity::class.java).putExtra("action", "FROM_LOGIN")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = AccountFragment()
        sheet.show(dashboard.supportFragmentManager, "sheet")
        shadowOf(Looper.getMainLooper()).idle()

        // The sheet asked for the location permission; the user grants it.
        val request = shadowOf(dashboard).lastRequestedPermission
        shadowOf(dashboard).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        dashboard.onRequestPermissionsResult(
            request.requestCode,
            request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED)
        )
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val shown = sheet.binding.countdownText.text.toString()
        assertTrue(shown, shown.startsWith("The Digital Key will expire in"))
        sheet.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
