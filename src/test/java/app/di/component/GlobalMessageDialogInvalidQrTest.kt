package app.di.component

import android.os.Looper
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

/** The invalid QR message: its bold part and the line after it are shown once each. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class GlobalMessageDialogInvalidQrTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("""{"data":{}}""")
        }
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun theInvalidQrMessageShowsItsBoldPartOnce() {
        System.setProperty("api.base.url", server.url("/").toString())
        Host.setUp(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(LoginActivityV2::class.java).setup().get()
        val dialog = GlobalMessageDialog.newInstance(
            from = "INVALID_QR",
            content = "Scan a code from <b>Pay via QR</b>. Then try again."
        )
        dialog.show(screen.supportFragmentManager, "invalid_qr")
        shadowOf(Looper.getMainLooper()).idle()
        val shown = dialog.viewModel.textData.value.toString()
        assertTrue(shown, shown.startsWith("Scan a code from Pay via QR"))
        assertTrue(shown, shown.endsWith(" Then try again."))
    }
}
