package app.creditcard

import androidx.activity.result.ActivityResultCallback
import app.auth.LocationUtils
import app.ui4.ToastFactory.makeToast
import app.util.ContextUtils.appContext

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
            if (LocationUtils.isLocationEnabled(fragment.requireContext())) {
                fragment.requestLocation()
            } else {
                LocationUtils.showLocationSettingsDialog(fragment.requireContext())
            }
        } else {
            // context is null once the fragment is detached, so the application context backs the
            // toast.
            makeToast(fragment.context ?: appContext(), "Permission Denied.").show()
        }
    }
}
