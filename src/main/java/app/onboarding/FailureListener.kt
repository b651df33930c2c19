package app.onboarding

import com.google.android.gms.tasks.OnFailureListener
import com.garvanix.android.ui.onboarding.OnBoardingActivity

/**
 * Failure of Play's update-info request during the onboarding version check. The check only runs
 * when a forced update is required, so a failed lookup still shows the force-update sheet (as the
 * home screen's MessagingCallback kind 0 does).
 */
class FailureListener(private val activity: OnBoardingActivity) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        activity.showForceUpdateDialog()
    }
}
