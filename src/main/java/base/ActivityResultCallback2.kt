package base

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ui.dashboard.HomeFragment
import com.garvanix.android.R
import com.garvanix.android.ui.dashboard.DashboardActivity

/**
 * Result of a screen the dashboard started (the QR payment screens): whatever they report, the
 * dashboard shows Home again when it is still there to receive it.
 */
class ActivityResultCallback2(private val activity: DashboardActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (activity.isFinishing) return
        activity.showFragment(HomeFragment())
        activity.selectTab(R.id.itemHome)
    }
}
