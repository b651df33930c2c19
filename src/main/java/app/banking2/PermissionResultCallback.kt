/*
 * Handles the answer to a single permission request made from BankingServicesActivity. When the
 * permission is granted, it checks location settings if location is on, or asks the user to turn
 * location on. When it is denied, it shows a message dialog whose positive button runs
 * DeferredActionRunner type 0.
 */
package app.banking2

import androidx.activity.result.ActivityResultCallback
import app.auth.LocationUtils
import app.di.component.GlobalMessageDialog
import app.strings.StringTable
import com.garvanix.android.R
import com.garvanix.android.ui.banking_services.BankingServicesActivity

class PermissionResultCallback(
    private val activity: BankingServicesActivity
) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(result: Boolean) {
        // Registered for a single-permission request, whose result is whether it was granted.
        val isGranted = result as Boolean

        if (isGranted) {

            // checkLocationSettings is reached only when location services are already enabled;
            // otherwise the settings dialog is shown instead.
            if (LocationUtils.isLocationEnabled(activity)) {
                activity.checkLocationSettings()
            } else {
                LocationUtils.showLocationSettingsDialog(activity)
            }

        } else {

            val message = activity.getString(R.string.enable_location_mfa)

            val confirmText = activity.getString(R.string.btn_settings_2)

            // Permission denied: offer to open the system settings screen
            val dialog = GlobalMessageDialog.newInstance(
                header = StringTable.get(28674),
                content = message,
                positiveText = confirmText,
                positiveAction = DeferredActionRunner(activity, 0)
            )

            dialog.show(activity.supportFragmentManager, dialog.tag)

        }
    }
}
