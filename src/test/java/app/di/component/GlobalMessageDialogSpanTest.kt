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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The message sheet's highlighted words: a message without its word shows plain. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class GlobalMessageDialogSpanTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("""{"data":{}}""")
        }
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun messagesWithoutTheirHighlightedWordShowPlain() {
        System.setProperty("api.base.url", server.url("/").toString())
        Host.setUp(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(LoginActivityV2::class.java).setup().get()
        for (from in listOf("ob_secjor_generic_error", "ob_secjor_dynamic_error", "from_pay_bills_v2", "lgn_enb_bio_rch_inv_v2")) {
            val dialog = GlobalMessageDialog.newInstance(from = from, content = "Please try again later.")
            dialog.show(screen.supportFragmentManager, from)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(from, "Please try again later.", dialog.viewModel.textData.value.toString())
        }
    }
}
