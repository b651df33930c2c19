package app.dispatch

import android.content.pm.ActivityInfo
import com.garvanix.android.ui.fund_transfer.FundTransferFailedActivity
import com.garvanix.android.ui.mobile_account_application.file_upload.MAACaptureBackIDActivity
import app.ui.dashboard.HomeFragment
import StringLookup.StringTable

/**
 * Action selects the target type: 1 and 2 reset a scroll view to the top, and other values lock
 * portrait orientation. (Action 0, the camera library's branch that the shrinker merged in here, is
 * left to the library: no app code makes it.)
 */
class ViewTaskRunnable(
    val target: Any,
    val action: Int,
) : Runnable {
    override fun run() {

        // The message is fetched for every action, even those that never use it.
        val message = StringTable.get(6374)

        when (action) {
            1 -> {
                // The binding is read twice and each read throws if null; fling(0) runs before the
                // smooth scroll to the top.
                val activity = target as FundTransferFailedActivity

                (activity.binding
                    ?: throw UninitializedPropertyAccessException(message))
                    .scrollView
                    .fling(0)

                (activity.binding
                    ?: throw UninitializedPropertyAccessException(message))
                    .scrollView
                    .smoothScrollTo(0, 0)
            }

            2 -> {

                val ftHome = target as HomeFragment

                (ftHome.binding
                    ?: throw UninitializedPropertyAccessException(message))
                    .scrollContainer
                    .fling(0)

                (ftHome.binding
                    ?: throw UninitializedPropertyAccessException(message))
                    .scrollContainer
                    .smoothScrollTo(0, 0)
            }

            else -> {
                // Reads the static permissions array; the value is unused.
                MAACaptureBackIDActivity.permissions
                (target as MAACaptureBackIDActivity)
                    .requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
        }
    }
}
