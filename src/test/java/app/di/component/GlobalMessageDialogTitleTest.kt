package app.di.component

import android.os.Looper
import android.text.Spanned
import android.text.style.TypefaceSpan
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

/** The message sheet's styled title: the unregistered-device message shows its title laid in the title font. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class GlobalMessageDialogTitleTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("""{"data":{}}""")
        }
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun theUnregisteredDeviceMessageShowsItsTitle() {
        System.setProperty("api.base.url", server.url("/").toString())
        Host.setUp(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(LoginActivityV2::class.java).setup().get()
        val dialog = GlobalMessageDialog.newInstance(
            from = "FROM_UNREGISTER_DEVICE",
            header = "Device removed",
            content = "This device was unregistered."
        )
        dialog.show(screen.supportFragmentManager, "unregister")
        shadowOf(Looper.getMainLooper()).idle()
        val shown = dialog.viewModel.textData.value as Spanned
        val start = shown.indexOf("Device removed")
        val end = start + "Device removed".length
        assertTrue(shown.toString(), start >= 0)
        val fonts = shown.getSpans(start, end, TypefaceSpan::class.java)
        assertTrue(fonts.any { shown.getSpanStart(it) <= start && shown.getSpanEnd(it) >= end && it.typeface != null })
    }
}
