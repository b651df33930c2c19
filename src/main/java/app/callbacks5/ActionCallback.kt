/*
 * Runs one of three UI handlers chosen by caseId, casting both the target fragment and the
 * argument to the types that handler needs, so a mismatched pair fails with a ClassCastException.
 * Case 0 fills the personal-info code field from a map of suggestion lists. Case 1 reacts to an
 * inactivity message by showing a toast, dismissing the dialog and reopening DashboardActivity.
 * Any other caseId checks location permission and location state before moving on to the Bluetooth
 * permission step.
 */
package app.callbacks5

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.garvanix.android.PNBApplication
import com.garvanix.android.ui.dashboard.DashboardActivity
import StringLookup.StringTable
import app.auth.LocationUtils
import app.auth.NotificationHelper
import app.session.SessionPrefs
import app.ui4.ToastFactory
import app.util.getAppContext
import app.util.show
import elmevo.TransferFragment
import storage.PreferenceStore
import ui.inactivity.UserInactivityDialogFragment
import app.context.AppContextProvider

internal class ActionCallback(private val target: Fragment, private val caseId: Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (caseId) {
            0 -> {
                // Only the HashMap type is checked at runtime; the String and List<String> type
                // arguments are not.
                val map = arg as HashMap<String, List<String>>
                val fragment = target as PersonalInfoFragment

                // Each suggestion under the matching key is written in turn, so the field ends up
                // showing the last one. With no matching key, the field and its background are
                // left as they were.
                for ((key, suggestions) in map) {
                    for (suggestion in suggestions) {
                        if (key == StringTable.get(34907)) {
                            fragment.binding.codeText.text = suggestion
                            fragment.binding.codeText.show()
                            fragment.binding.searchField.setBackgroundResource(2131230998)
                        }
                    }
                }
                // Called whether or not any key matched, so the button state always reflects the
                // current field contents.
                fragment.updateConfirmButtonState()
            }

            1 -> {
                val message = arg as String
                val fragment = target as UserInactivityDialogFragment

                // When the fragment is detached its context is null, so the toast falls back to
                // AppContextProvider.
                val validateErrorMessage = ToastFactory.makeToast(
                    fragment.context ?: AppContextProvider.get(),
                    message
                )
                validateErrorMessage.show()

                fragment.dismiss()

                if (!PNBApplication.isInBackground) {
                    val savedFlag: Boolean = SessionPrefs.prefs.getBoolean(StringTable.get(34901), false)
                    // Inside this branch the app is in the foreground, so the redirect below
                    // happens only when the saved flag is false and sessionExpired is false.
                    if (!savedFlag && (PNBApplication.isInBackground || !fragment.sessionExpired)) {
                        val store = SessionPrefs.prefs
                        // apply() queues the write instead of blocking, so the activity switch
                        // below does not wait for it.
                        val editor = store.preferences.edit()
                        editor.putString(
                            PreferenceStore.encodeKey(StringTable.get(34902)),
                            PreferenceStore.encodeValue(store, StringTable.get(34903))
                        )
                        editor.apply()
                        val intent = Intent(fragment.activity, DashboardActivity::class.java)
                        val extrasSpec = DashboardActivity.DashboardExtras
                        val extras = intent.extras ?: Bundle()
                        // The spec is bound to the bundle only while action is set, and the
                        // finally block unbinds it even if setting action throws.
                        try {
                            extrasSpec.bindBundle(extras)
                            extrasSpec.action = StringTable.get(34904)
                        } finally {
                            extrasSpec.bindBundle(null)
                        }
                        intent.replaceExtras(extras)
                        fragment.startActivity(intent)
                        fragment.requireActivity().finishAffinity()
                        // Returning here skips the notification path below.
                        return
                    }
                }

                // Reached when the app is in the background or the redirect conditions fail. A
                // notification is posted, sessionExpired is reset, and the dashboard is started
                // without extras.
                val title = fragment.getString(2132018378)
                val body = fragment.getString(2132018377)
                NotificationHelper.showNotification(    getAppContext(), title, body)

                fragment.sessionExpired = false

                val intent = Intent(fragment.activity, DashboardActivity::class.java)
                fragment.startActivity(intent)
                fragment.requireActivity().finishAffinity()
                fragment.requireActivity().finishAffinity()
            }

            else -> {
                val view = arg as View
                val fragment = target as TransferFragment

                // Without permission, the request is launched. With permission but location off,
                // the settings dialog opens. Only when both conditions are met does it continue to
                // the Bluetooth permission step.
                if (LocationUtils.hasLocationPermission(fragment.requireActivity())) {
                    if (LocationUtils.isLocationEnabled(fragment.requireActivity())) {
                        fragment.requestBluetoothPermissions()
                    } else {
                        LocationUtils.showLocationSettingsDialog(fragment.requireActivity())
                    }
                } else {
                    fragment.permissionLauncher.launch(StringTable.get(34898))
                }
            }
        }
    }
}
