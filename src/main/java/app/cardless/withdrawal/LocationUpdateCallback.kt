/*
 * Location callback that takes the newest fix from a fused location result and stores its latitude
 * in the confirm activity's lowerLimit and its longitude in upperLimit. It then reverse-geocodes
 * the fix to set the activity's requestToken to the locality. API 33 and above go through
 * GeocoderHelper with an asynchronous GeocodeCallback, while older versions call the blocking
 * getFromLocation directly. After handling one non-empty result it unregisters itself, so each
 * registration processes a single fix.
 */
package app.cardless.withdrawal

import android.location.Geocoder
import android.os.Build
import app.auth.CrashReporter
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalConfirmActivity
import app.util.getAppContext
import com.google.android.gms.location.FusedLocationProviderClient as FusedLocationClient
import app.collections.CollectionUtils2
import java.io.IOException
import java.util.Locale

class LocationUpdateCallback(
    private val activity: CardlessWithdrawalConfirmActivity,
    private val fusedLocationProviderClient: FusedLocationClient
) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        // An empty result is ignored, and the callback stays registered for the next update.
        if (locationResult.locations.isNotEmpty()) {
            // The fused provider orders locations oldest first, so the last entry is the most
            // recent.
            val location = CollectionUtils2.last(locationResult.locations)
            activity.lowerLimit = location.latitude
            activity.upperLimit = location.longitude

            val lat = location.latitude
            val long = location.longitude

            val geocoder = Geocoder(getAppContext(), Locale.getDefault())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // For new SDK version
                GeocoderHelper.reverseGeocode(geocoder, lat, long, GeocodeCallback(activity))
            } else {
                // For older SDK version; with no network or geocoder service the call throws or
                // answers null, and the locality stays unset.
                try {
                    // Requests at most one address.
                    val addresses = geocoder.getFromLocation(lat, long, 1)
                    if (!addresses.isNullOrEmpty()) {
                        activity.requestToken = CollectionUtils2.first(addresses).locality
                    }
                } catch (e: IOException) {
                    CrashReporter.logException(e)
                }
            }
            // Stop updates once a location has been received
            fusedLocationProviderClient.removeLocationUpdates(this)
        }
    }
}
