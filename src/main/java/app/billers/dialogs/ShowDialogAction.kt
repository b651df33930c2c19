package app.billers.dialogs

import com.garvanix.android.ui.one_time_pin.onboarding.DrataRoActivity

/**
 * Run once the permission is granted: opens the activity's branch dialog again (a new one).
 */
class ShowDialogAction(val activity: DrataRoActivity) : Function0<Unit> {
    override fun invoke() = activity.showBranchDialog()
}
