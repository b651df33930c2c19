package app.accountlocation

import androidx.activity.result.ActivityResultCallback
import app.auth.LocationUtils
import app.di.component.GlobalMessageDialog
import com.garvanix.android.ui.mobile_account_application.account_location.AccountLocationFragment

/**
 * The answer to AccountLocationFragment's location-permission request. Granted: the same check
 * onStart makes (location on -> the last location is fetched, off -> the settings dialog).
 * Refused: a message whose button opens the settings, as the dashboard and transfer screens do.
 */
class LocationPermissionResult(private val fragment: AccountLocationFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (result) {
            if (LocationUtils.isLocationEnabled(fragment.requireContext())) {
                fragment.fetchLastLocation()
            } else {
                LocationUtils.showLocationSettingsDialog(fragment.requireContext())
            }
        } else {
            val dialog = GlobalMessageDialog.Factory.newInstance(
                content = fragment.getString(2132017634),
                positiveText = fragment.getString(2132017864),
                positiveAction = OpenLocationSettingsAction(fragment)
            )
            dialog.show(fragment.childFragmentManager, dialog.tag)
        }
    }
}
