package app.creditcard

import androidx.activity.result.ActivityResultCallback
import appcontext.appContext
import common.isLocationEnabled
import common.showLocationSettingsDialog
import toast.makeToast

/**
 * The location permission result of a CreditCardDetailFragment; target must be one, or the cast
 * throws. (The crash reporter's analytics-connector callback that the shrinker merged in here is
 * left to the library: no app code uses it.)
 */
class ResultHandler(private val target: Any) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        // The result must be a non-null Boolean; anything else throws here.
        val isGranted = result as Boolean
        val fragment = target as CreditCardDetailFragment
        if (isGranted) {
            if (fragment.requireContext().isLocationEnabled()) {
                fragment.requestLocation()
            } else {
                fragment.requireContext().showLocationSettingsDialog()
            }
        } else {
            // context is null once the fragment is detached, so the application context backs the
            // toast.
            makeToast(fragment.context ?: appContext(), "Permission Denied.").show()
        }
    }
}
