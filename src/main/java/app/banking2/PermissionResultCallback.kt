package app.banking2

import androidx.activity.result.ActivityResultCallback
import app.auth.LocationUtils
import app.di.component.GlobalMessageDialog
import app.strings.StringTable
import com.garvanix.android.R
import com.garvanix.android.ui.banking_services.BankingServicesActivity

class PermissionResultCallback(
    private val activity: BankingServicesActivity
) : ActivityResultCallback<Any> {

    override fun onActivityResult(result: Any) {
        // The result is cast to Boolean, so this callback suits only a single-permission request;
        // any other result type throws.
        val isGranted = result as Boolean

        if (isGranted) {

            // The permission alone is not enough: location services must also be switched on
            // before settings are checked.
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
                text = StringTable.get(28674),
                message = message,
                positiveText = confirmText,
                onPositive = DeferredActionRunner(activity, 0)
            )

            dialog.show(activity.supportFragmentManager, dialog.tag)

        }
    }
}
