package ui.dialog

import android.os.Looper
import androidx.lifecycle.Lifecycle
import app.dialogs.DownloadDialogFragment
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.ui.login_activity_v2.LoginActivityV2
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

/** The client-update sheet's failure dialog: its OK opens the sheet that tells how to update the details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class ClientUpdateSheetTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("""{"data":{}}""")
        }
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun okOpensTheUpdateSheet() {
        Host.setUp(RuntimeEnvironment.getApplication())
        System.setProperty("api.base.url", server.url("/").toString())
        val screen = Robolectric.buildActivity(LoginActivityV2::class.java).setup().get()
        // The sheet is only created: the action needs its manager, not its view.
        val sheet = DialogViewModelFragment()
        screen.supportFragmentManager.beginTransaction().add(sheet, null).setMaxLifecycle(sheet, Lifecycle.State.CREATED).commitNow()
        ShowDialogAction(sheet).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.supportFragmentManager.fragments.any { it is DownloadDialogFragment })
    }
}
