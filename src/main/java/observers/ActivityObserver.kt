package observers

import androidx.activity.OnBackPressedCallback
import app.ui.dashboard.HomeFragment
import com.garvanix.android.R
import com.garvanix.android.ui.dashboard.DashboardActivity

/**
 * Back handling of the dashboard, registered for the activity's lifetime on creation: back on any
 * tab but Home returns to Home; back on Home takes the default way out of the activity.
 */
class ActivityObserver(private val activity: DashboardActivity) : OnBackPressedCallback(true) {

    init {
        activity.onBackPressedDispatcher.addCallback(activity, this)
    }

    override fun handleOnBackPressed() {
        val shown = activity.supportFragmentManager.findFragmentById(R.id.id_07c6)
        if (shown != null && shown !is HomeFragment) {
            activity.showFragment(HomeFragment())
            activity.selectTab(R.id.itemHome)
        } else {
            // Steps aside so the dispatcher's default (finishing the activity) runs.
            isEnabled = false
            activity.onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }
}
