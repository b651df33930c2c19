package app.accountflow

import android.text.Spanned
import android.text.style.StyleSpan
import androidx.fragment.app.FragmentActivity
import com.garvanix.android.PNBApplication
import com.garvanix.android.models.MAOSubmitApplicationData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The application result: the reference, the product and the branch to visit, with the server's reminder. */
@RunWith(RobolectricTestRunner::class)
// The screen styles the reminder with the application's colours (getAppContext).
@Config(application = PNBApplication::class)
class ApplicationResultShowTest {

    @Test
    fun theSubmittedApplicationsDetailsAreShown() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = AccountApplicationSuccessFragment().apply {
            maaSubmitData = MAOSubmitApplicationData(
                applicationRefNo = "APP-31", productAppliedFor = "Regular Savings", nominatedBoa = "Makati",
                boaAddress = "Ayala Ave", reminderMessages = "Bring one valid ID to the branch."
            )
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        with(fragment.binding) {
            assertEquals("APP-31", labelSix.text.toString())
            assertEquals("Regular Savings", labelFive.text.toString())
            assertEquals("Makati", labelFour.text.toString())
            assertEquals("Ayala Ave", labelOne.text.toString())
            assertEquals("Bring one valid ID to the branch.", titleText.text.toString())
        }
        // A reminder with phrases marked by stars shows each of them bold, and no other text.
        val marked = AccountApplicationSuccessFragment().apply {
            maaSubmitData = MAOSubmitApplicationData(reminderMessages = "Bring *one valid ID* and *proof of billing* to the branch.")
        }
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, marked).commitNow()
        val text = marked.binding.titleText.text as Spanned
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) }
        assertEquals(setOf("one valid ID", "proof of billing"), bold.toSet())
    }
}
