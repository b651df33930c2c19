package app.account2

import android.os.Looper
import app.databinding.ProfileSettingsBinding
import app.session.SessionPrefs
import com.garvanix.android.Host
import com.garvanix.android.R
import com.garvanix.android.PNBApplication
import com.garvanix.android.ui.change_password.ChangePasswordActivity
import com.garvanix.android.ui.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The More tab: a menu row reaches its first-commit handler, here the password change screen. */
@RunWith(RobolectricTestRunner::class)
// The dashboard that hosts the tab reads the session preferences the application sets up.
@Config(application = PNBApplication::class)
class MoreMenuTapTest {

    @Test
    fun theAccountRowOpensThePasswordChange() {
        val app = RuntimeEnvironment.getApplication()
        Host.setUp(app)
        // The dashboard opens on the tab last tapped: More.
        SessionPrefs.setTapFrom(app.getString(R.string.more))
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val more = dashboard.supportFragmentManager.fragments.filterIsInstance<MoreFragment>().single()
        shadowOf(dashboard).clearNextStartedActivities()
        (more.binding as ProfileSettingsBinding).layoutAccount.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ChangePasswordActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
    }
}
