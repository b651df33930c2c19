/*
 * Routes six UI callbacks through one Function1 chosen by the branch index fixed at construction;
 * each branch casts target to the screen it drives and p1 to the event value. Branch 0 gates
 * transaction confirmation on two stored flags and on location permission and settings. Branch 1
 * swaps the buttons for a progress bar while work runs. Branch 2 shows an error dialog, branch 3
 * opens WebActivity with a title and URL, branch 4 validates an OTP, and the last opens a web
 * page. Every branch returns Unit.
 */
package app.mps.actions

import StringLookup.StringTable
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.account2.MoreFragment
import app.auth.ErrorDialogManager
import app.auth.LocationUtils
import app.session.AccountPrefs
import app.session.PrefsHolder
import app.ui.callbacks5.UitfFragment
import com.garvanix.android.models.ViewNavpuData
import com.garvanix.android.ui.mps.MPSConfirmActivity
import com.garvanix.android.ui.web.WebActivity
import com.garvanix.android.ui_v2.one_time_pin.login_unregister_device.DrataRoActivity
import fragments.LaunchAction
import fragments.NotificationFragment
import fragments.ReturnUnit
import app.util.ViewUtils.setVisibleOrInvisible

class ViewEventHandler(val target: Any?, val branch: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> {
                p1 as Unit
                val activity = target as MPSConfirmActivity
                // Location is required only when both flags are true; if either is false,
                // confirmation goes ahead at once. With both set: permission granted and location
                // on confirms; permission granted but location off opens the settings dialog; no
                // permission launches the permission request.
                val useLocation = AccountPrefs.prefs.getBoolean(StringTable.get(25269), false)
                when {
                    !useLocation || !PrefsHolder.prefs.getBoolean(StringTable.get(25270), false) -> activity.confirmTransaction()
                    LocationUtils.hasLocationPermission(activity) -> {
                        if (LocationUtils.isLocationEnabled(activity)) {
                            activity.confirmTransaction()
                        } else {
                            LocationUtils.showLocationSettingsDialog(activity)
                        }
                    }
                    else -> activity.permissionLauncher.launch(StringTable.get(25271))
                }
            }
            1 -> {
                // A null value changes nothing. true shows the progress bar in place of submit and
                // cancel; false does the reverse.
                p1 as Boolean?
                if (p1 != null) {
                    (target as DrataRoActivity).binding.apply {
                        setVisibleOrInvisible(submitButton, !p1)
                        setVisibleOrInvisible(cancelButton, !p1)
                        setVisibleOrInvisible(progressBar, p1)
                    }
                }
            }
            2 -> {
                // The default action is LaunchAction with branch 0 on the notification fragment,
                // and the retry action is a ReturnUnit.
                ErrorDialogManager.showErrorDialogWithDefaults(
                    message = p1 as String,
                    defaultAction = LaunchAction(target as NotificationFragment, 0),
                    retryAction = ReturnUnit(),
                )
            }
            3 -> {
                p1 as ViewNavpuData
                val fragment = target as UitfFragment
                val intent = Intent(fragment.activity, WebActivity::class.java)
                val store = WebActivity.WebActivityArgs
                // WebActivityArgs writes titleArg and urlArg while bound to this bundle. The
                // finally unbinds it even on failure, and only then does the bundle become the
                // intent's extras.
                val bundle = intent.extras ?: Bundle()
                try {
                    store.setBundle(bundle)
                    store.titleArg = StringTable.get(25261)
                    store.urlArg = StringTable.get(25262)
                } finally {
                    store.setBundle(null)
                }
                intent.replaceExtras(bundle)
                fragment.startActivity(intent)
            }
            // This DrataRoActivity is a different class from the one branch 1 uses, hence the
            // full name.
            4 -> {
                p1 as View
                (target as com.garvanix.android.ui.one_time_pin.onboarding.DrataRoActivity).validateOtp()
            }
            else -> {
                // Passes 5 to openWebPage, where SubmitResultHandler's last branch passes 4.
                p1 as Unit
                (target as MoreFragment).openWebPage(5)
            }
        }
        return Unit
    }
}
