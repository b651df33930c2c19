/*
 * Receives location updates for the account location screen, hands the first fix's latitude and
 * longitude to the fragment to resolve a country, and then unregisters itself from the client it
 * was built with.
 */
package app.accountlocation

import com.google.android.gms.location.FusedLocationProviderClient as l_2
import com.google.android.gms.location.LocationCallback as d_2
import com.google.android.gms.location.LocationResult
import com.garvanix.android.ui.mobile_account_application.account_location.AccountLocationFragment

class LocationUpdateCallback(
    val accountLocation: AccountLocationFragment,
    val client: l_2
) : d_2() {

    override fun onLocationResult(result: LocationResult) {
        val locations = result.locations

        // An empty result is ignored and the callback stays registered, waiting for a later
        // delivery.
        if (locations.isNotEmpty()) {
            val location = locations.first()

            accountLocation.resolveCountryFromLocation(
                location.latitude,
                location.longitude
            )

            // A single fix is enough; stop listening for further updates
            client.removeLocationUpdates(this)
        }
    }
}
