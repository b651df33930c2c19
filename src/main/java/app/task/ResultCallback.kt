/*
 * Acts as either a permission-result callback or a future resolver on the one object it holds. A
 * grant leads on to Bluetooth permissions or to location settings, depending on whether location
 * services are on. A denial shows a location dialog.
 */
package app.task

import androidx.activity.result.ActivityResultCallback
import app.auth.LocationUtils
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.location.dialog.LocationDialogFragment
import app.location.dialog.UnitReturningFunction
import app.ui5.ObveTraFragment
import java.util.concurrent.atomic.AtomicReference

/**
 * Handles a permission result for a [ObveTraFragment], or stores a completer in an [AtomicReference].
 */
class ResultCallback(private val holder: Any) :
    CallbackToFutureAdapter.Resolver<Any?>,
    ActivityResultCallback<Boolean> {

    /**
     * Valid only when holder is a ObveTraFragment; attachCompleter instead expects an
     * AtomicReference.
     */
    override fun onActivityResult(isGranted: Boolean) {
        val fragment = holder as ObveTraFragment
        if (isGranted) {
            // Bluetooth permissions are requested only once location services are on; otherwise
            // the user is sent to the settings dialog first.
            if (LocationUtils.isLocationEnabled(fragment.requireContext())) {
                fragment.requestBluetoothPermissions()
            } else {
                LocationUtils.showLocationSettingsDialog(fragment.requireContext())
            }
        } else {
            val data = fragment.contentData
            val onDismissAction = UnitReturningFunction()
            LocationDialogFragment().apply {
                // The content is set through the class name rather than the instance, so every
                // dialog instance shares it.
                LocationDialogFragment.contentValue = data
                onDismiss = onDismissAction
                locationMode = hhk.g_2.a(34500)
                show(fragment.childFragmentManager, tag)
            }
        }
    }

    /**
     * Storing the completer lets whoever shares the reference complete the future later; the
     * returned string serves as the future's debug label.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        (holder as AtomicReference<CallbackToFutureAdapter.Completer<Any?>?>).set(completer)
        return "Terminate InputBuffer"
    }
}
