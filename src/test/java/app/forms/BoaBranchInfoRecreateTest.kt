package app.forms

import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.databinding.BaseActionBinding
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.models.KYCReminder
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.MAFBOAEditResponse
import com.garvanix.android.ui.mao.phylsis_verification.EVerifyActivity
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

/** The branch step of the account application: a step that the system recreates (a rotation) still shows the branch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class BoaBranchInfoRecreateTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("""{"data":{}}""")
        }
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun aRecreatedStepStillShowsTheBranch() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        System.setProperty("api.base.url", server.url("/").toString())
        // The identity check's screen hosts the account application's steps and keeps them across a rotation.
        val controller = Robolectric.buildActivity(EVerifyActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val response = MAFBOAEditResponse(KYCReminder = KYCReminder("Visit the branch", "Makati Branch", "Ayala Avenue", "9 AM - 3 PM"))
        val step = BoaBranchInfoFragment.Factory.create(response, ListOfValidationData(), "confirm_from_maa_edit", null, null, null)
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, step, "branch").commitNow()

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        val recreated = controller.get().supportFragmentManager.findFragmentByTag("branch") as BoaBranchInfoFragment
        val shown = DataBindingUtil.getBinding<BaseActionBinding>(recreated.requireView())!!
        assertEquals("Makati Branch", shown.textB.text.toString())
        assertEquals("Ayala Avenue", shown.textA.text.toString())
    }
}
