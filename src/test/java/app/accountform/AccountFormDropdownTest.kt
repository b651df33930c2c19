package app.accountform

import app.session.SessionPrefs
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.R
import com.garvanix.android.models.CivilStatus
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.Purpose
import com.garvanix.android.models.RelationshipToApplicant
import com.garvanix.android.models.SourceOfFunds
import com.garvanix.android.ui.dashboard.DashboardActivity
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Account application form: picking an entry in a dropdown the form filled keeps the form up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class AccountFormDropdownTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun pickingAnEntryInEachDropdownShowsIt() {
        System.setProperty("api.base.url", server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        // An app screen hosts the step (its injection needs the app's activity); the dashboard opens on More.
        SessionPrefs.setTapFrom(app.getString(R.string.more))
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val data = ListOfValidationData(
            civilStatus = mutableListOf(CivilStatus(1, "S", "Single"), CivilStatus(2, "M", "Married")),
            sourceOfFunds = mutableListOf(SourceOfFunds(1, "S", "Salary")),
            purpose = mutableListOf(Purpose(1, "Savings")),
            relationshipToApplicant = mutableListOf(RelationshipToApplicant(1, "P", "Parent")),
        )
        val fragment = AccountApplicationForm.newInstance(data, entryPoint = "FROM_OPEN_ACCOUNT")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // A pick puts the entry's text in the field, as the dropdown does, without filtering.
        fragment.binding.txtSelectCivilStatus.setText("Married", false)
        fragment.binding.txtSelectSourceOfFunds.setText("Salary", false)
        fragment.binding.txtSelectPurpose.setText("Savings", false)
        fragment.binding.txtSelectRelationshipApplicant.setText("Parent", false)
        assertEquals("Married", fragment.binding.txtSelectCivilStatus.text.toString())
        assertEquals("Salary", fragment.binding.txtSelectSourceOfFunds.text.toString())
        assertEquals("Savings", fragment.binding.txtSelectPurpose.text.toString())
        assertEquals("Parent", fragment.binding.txtSelectRelationshipApplicant.text.toString())
    }
}
