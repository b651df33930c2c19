package base

import app.ui.dashboard.HomeFragment
import com.garvanix.android.R
import com.garvanix.android.ui.dashboard.DashboardActivity

/**
 * Runs when the "not yet available" message closes: the dashboard goes back to Home, so the
 * transfer tab is not left selected over a screen it never opened.
 */
class ComingSoonCallback(private val activity: DashboardActivity) : () -> Unit {
    override fun invoke() {
        activity.showFragment(HomeFragment())
        activity.selectTab(R.id.itemHome)
    }
}
