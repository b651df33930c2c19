package app.banking.sheets

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.LabelBinding
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.R
import com.garvanix.android.ui.manage.ManageTabActivity
import com.garvanix.android.ui.manage.PayeeListFragment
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
import java.util.concurrent.TimeUnit

/** Favourites: a payee row's delete opens the delete sheet, whose delete button sends the deletion. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class PayeeDeleteTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.path!!.startsWith("/ste/v3/fund_transfer_payee")) {
                    """{"data":[{"id":"1","account_number":"4567890123","name":"Maria Reyes","alias":"Maria"}]}"""
                } else {
                    """{"message":"The payee is deleted."}"""
                }
            )
        }
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun theSheetsDeleteButtonDeletesThePayee() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        System.setProperty("api.base.url", server.url("/").toString())
        val tabs = Robolectric.buildActivity(ManageTabActivity::class.java).setup().get()
        var row: View? = null
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            row = tabs.findViewById(R.id.payee_remove_layout)
            if (row != null) break
            Thread.sleep(100)
        }
        row!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = tabs.supportFragmentManager.fragments.filterIsInstance<PayeeListFragment>().single()
        val sheet = list.childFragmentManager.fragments.filterIsInstance<DeleteFavoriteDialog>().single()
        DataBindingUtil.getBinding<LabelBinding>(sheet.requireView())!!.firstButton.performClick()

        var delete: RecordedRequest? = null
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            delete = server.takeRequest(100, TimeUnit.MILLISECONDS)
            if (delete != null && delete.method == "POST") break
        }
        assertEquals("/ste/fund_transfer_payee/1/delete", delete!!.path)
    }
}
