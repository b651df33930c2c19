package app.creditcard

import android.os.Looper
import app.session.SessionPrefs
import com.garvanix.android.Host
import com.garvanix.android.R
import com.garvanix.android.PNBApplication
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.transaction_history.TransactionV2HistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Credit-card detail: the Limit action opens the card's transaction history. */
@RunWith(RobolectricTestRunner::class)
// The dashboard that hosts the tab reads the session preferences the application sets up.
@Config(application = PNBApplication::class)
class CreditCardHistoryTapTest {

    @Test
    fun theLimitActionOpensTheCardHistory() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        // The dashboard opens on the tab last tapped: More.
        SessionPrefs.setTapFrom(app.getString(R.string.more))
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val card = CreditCardDetailFragment()
        dashboard.showFragment(card)
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(dashboard).clearNextStartedActivities()
        card.binding.constraintLayout5.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(TransactionV2HistoryActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
    }
}
