package app.qr

import android.os.Looper
import app.dialogs.DownloadDialogFragment
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.R
import com.garvanix.android.ui.device_transfer.unregistered.UnregisteredObveTraActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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

/** Device transfer's activation code step: its update-number link opens the sheet that tells how. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class OacUpdateSheetTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("""{"data":{}}""")
        }
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun theLinkOpensTheUpdateSheet() {
        Host.setUp(RuntimeEnvironment.getApplication())
        System.setProperty("api.base.url", server.url("/").toString())
        val screen = Robolectric.buildActivity(UnregisteredObveTraActivity::class.java).setup().get()
        val step = OacVerificationFragment()
        screen.supportFragmentManager.beginTransaction().replace(R.id.id_07c6, step).commitNow()
        step.binding.unimplementedButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.supportFragmentManager.fragments.any { it is DownloadDialogFragment })
        step.binding.placeholderButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, screen.supportFragmentManager.fragments.count { it is DownloadDialogFragment })
    }
}
