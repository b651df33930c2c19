package app.dialog

import android.content.Intent
import android.os.Looper
import app.account.viewmodel.AccountAliasDialog
import app.ui.CalbeTiaDetailFragment
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.R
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

/** A time deposit's details: the status icon opens the sheet that renames the deposit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class TimeDepositRenameSheetTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("""{"data":{}}""")
        }
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun theStatusIconOpensTheRenameSheet() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        System.setProperty("api.base.url", server.url("/").toString())
        val intent = Intent(app, DashboardActivity::class.java).putExtra("action", "FROM_LOGIN")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
        val detail = CalbeTiaDetailFragment()
        dashboard.supportFragmentManager.beginTransaction().replace(R.id.id_07c6, detail).commitNow()
        detail.binding.statusIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(detail.childFragmentManager.fragments.any { it is AccountAliasDialog })
    }
}
