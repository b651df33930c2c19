package app.accountlocation

import com.google.android.gms.tasks.OnFailureListener
import com.garvanix.android.ui.mobile_account_application.account_location.AccountLocationFragment

/**
 * A failed last-location lookup falls back to fresh location updates, as a null last location
 * does (NavigationCallback kind 4).
 */
class LocationFailureListener(private val fragment: AccountLocationFragment) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        fragment.requestLocationUpdates()
    }
}
