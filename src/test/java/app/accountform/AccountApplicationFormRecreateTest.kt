package app.accountform

import android.os.Looper
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.models.CivilStatus
import com.garvanix.android.models.ListOfValidationData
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

/** The account application form: a form that the system recreates (a rotation, a restored process) keeps its choices and its flow. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class AccountApplicationFormRecreateTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("""{"data":{}}""")
        }
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun aRecreatedFormStillListsTheChoices() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        System.setProperty("api.base.url", server.url("/").toString())
        // The identity check's screen hosts the account application form.
        val activity = Robolectric.buildActivity(EVerifyActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val data = ListOfValidationData(civilStatus = mutableListOf(CivilStatus(1, "S", "Single"), CivilStatus(2, "M", "Married")))
        val form = AccountApplicationForm.Factory.newInstance(data, null, "FROM_BANKING_SERVICES", null)

        // The system recreates a fragment as the fragment manager does: from its class name, with
        // its arguments back and no field set.
        val fragments = activity.supportFragmentManager
        val recreated = fragments.fragmentFactory.instantiate(app.classLoader, AccountApplicationForm::class.java.name) as AccountApplicationForm
        recreated.arguments = form.arguments
        fragments.beginTransaction().add(android.R.id.content, recreated, "form").commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, recreated.binding.txtSelectCivilStatus.adapter.count)
        assertEquals("3", recreated.binding.stepNumber.text.toString())
    }
}
