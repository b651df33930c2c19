/*
 * Handles two kinds of activity results, chosen by kind. With kind 0 it reads a string extra from
 * a successful result, keeps the first regex match and writes it into the OtpDialogFragment's pin
 * view. With any other kind the result is a Boolean. When it is true and location permission is
 * held, the fused client's last-location task gets a success listener wrapping a
 * LocationUpdateHandler. When permission is missing, the location settings dialog is shown, and
 * when the result is false a toast is shown.
 */
package app.billers.dialogs

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import app.account2.LocationUpdateHandler
import app.account2.MoreFragment
import app.auth.LocationUtils
import app.context.AppContextProvider
import app.resources.StringLookup
import app.task.TaskSuccessListener as LocationUpdateListener
import app.ui4.ToastFactory
import com.google.android.gms.location.LocationServices

class ResultHandler(val fragment: Fragment, val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                // The cast requires kind 0 to be registered only for a contract that delivers
                // ActivityResult; any other result type throws ClassCastException.
                val activityResult = result as ActivityResult
                val resultCode: Int = activityResult.resultCode
                if (resultCode == Activity.RESULT_OK) {
                    val resultValue: Intent = activityResult.data ?: return
                    val message = resultValue.getStringExtra(StringLookup.StringTable.get(377))
                    // A null extra leaves code null; a message with no regex match falls back to
                    // the string from the table instead.
                    val code = message?.let { msg ->
                        Regex(StringLookup.StringTable.get(378)).find(msg)?.value
                            ?: StringLookup.StringTable.get(379)
                    }
                    // The hosting fragment must be an OtpDialogFragment for kind 0, or this cast
                    // throws.
                    val binding = fragment as OtpDialogFragment
                    binding.binding.pinView.setText(code)
                }
            }
            else -> {
                val isGetLocation = (result as Boolean)
                val fragment1 = fragment as MoreFragment
                if (isGetLocation) {
                    val context = fragment1.requireContext()
                    // Permission is checked again here, and the location request only runs when it
                    // is held.
                    val hasPermissionValue = LocationUtils.hasLocationPermission(context)
                    if (hasPermissionValue) {
                        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(fragment1.requireContext())
                        val task = fusedLocationClient.lastLocation
                        val update = LocationUpdateListener(
                            LocationUpdateHandler(
                                fragment1,
                                0,
                                fusedLocationClient
                            )
                        )
                        task.addOnSuccessListener(update)
                    } else {
                        LocationUtils.showLocationSettingsDialog(context)
                    }
                } else {
                    // A detached fragment has a null context, so the toast falls back to the
                    // application context.
                    val context = fragment1.context.let { it }
                        ?: AppContextProvider.getAppContext()
                    val message = StringLookup.StringTable.get(376)
                    ToastFactory.makeToast(context, message).show()
                }
            }
        }
    }
}
