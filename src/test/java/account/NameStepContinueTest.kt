package account

import android.os.Looper
import com.garvanix.android.Host
import com.garvanix.android.PNBApplication
import com.garvanix.android.R
import com.garvanix.android.models.IdType
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.ui.mao.phylsis_verification.EVerifyActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Account application, name step: the names and an ID type picked from its list enable Continue, which opens the next step. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PNBApplication::class)
class NameStepContinueTest {

    @Test
    fun continueOpensTheNextStep() {
        Host.setUp(RuntimeEnvironment.getApplication())
        // The eVerify screen hosts the chat form the name step goes on in.
        val activity = Robolectric.buildActivity(EVerifyActivity::class.java).setup().get()
        val fragment = NameDetailsFragment().apply {
            validationData = ListOfValidationData(idType = mutableListOf(IdType(id = 1, idType = "Passport", ixsafenIDType = "PASSPORT")))
            // The flow as IdTypeSelectionFragment.openNextScreen hands it on.
            flowSource = "FROM_OPEN_ACCOUNT"
        }
        activity.supportFragmentManager.beginTransaction().replace(R.id.chatForm, fragment).commitNow()
        with(fragment.binding) {
            txtFirstName.requestFocus()
            txtFirstName.setText("Juan")
            txtLastName.requestFocus()
            txtLastName.setText("Cruz")
            // A tap on the ID-type field opens its list; the first entry is picked.
            txtSelectIdType.requestFocus()
            txtSelectIdType.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            txtSelectIdType.listSelection = 0
            txtSelectIdType.performCompletion()
            rememberCheckBox.performClick()
            assertTrue(btnContinue.isEnabled)
            btnContinue.performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.chatForm) is DetailFragment)
        // Back on the step, its fields restored: a retyped last name, still in focus, keeps Continue enabled.
        val again = NameDetailsFragment().apply { validationData = fragment.validationData; flowSource = "FROM_OPEN_ACCOUNT" }
        activity.supportFragmentManager.beginTransaction().replace(R.id.chatForm, again).commitNow()
        with(again.binding) {
            txtLastName.requestFocus()
            txtLastName.setText("Santos")
            assertTrue(btnContinue.isEnabled)
        }
    }
}
