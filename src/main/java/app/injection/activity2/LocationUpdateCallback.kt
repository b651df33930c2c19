/*
 * Reacts to fused location updates by reverse-geocoding the first reported location into a
 * locality and a country name. It stores them, joined by a looked-up separator, as the activity's
 * pendingTag and asks the activity to refresh its texts. On Android 13 (TIRAMISU) and later it
 * uses Geocoder's listener overload and posts the update to the UI thread; on older versions it
 * calls the blocking overload and sends IOException to CrashReporter. An empty batch keeps the
 * registration in place, while a non-empty one makes the callback ask the client to stop updates.
 */
package app.injection.activity2

import android.location.Geocoder
import android.os.Build
import app.auth.CrashReporter
import com.google.android.gms.location.FusedLocationProviderClient as FusedLocationClient
import com.google.android.gms.location.LocationCallback
import app.collections.CollectionUtils2
import app.strings.StringLookup
import com.google.android.gms.location.LocationResult
import com.garvanix.android.ui.login.unregister_device.success.LoginUnregisterDeviceSuccessActivity
import java.io.IOException
import java.util.Locale

class LocationUpdateCallback(
    val activity: LoginUnregisterDeviceSuccessActivity,
    val locationProvider: FusedLocationClient
) : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        val locations = locationResult.getLocations()
        if (locations.isNotEmpty()) {
            val firstLocation = CollectionUtils2.first(locations)
            val latitude = firstLocation.getLatitude()
            val longitude = firstLocation.getLongitude()

            // Locale.getDefault() makes the locality and country names come back in the device's
            // language.
            val geocoder = Geocoder(activity, Locale.getDefault())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The result arrives later through the listener, which may run off the main thread.
                geocoder.getFromLocation(latitude, longitude, 1) { addresses ->
                    if (addresses.isNotEmpty()) activity.runOnUiThread {
                        // Only one result is requested (maxResults 1), so last() picks the same
                        // single address that first() would.
                        val city = CollectionUtils2.last(addresses).getLocality()
                        val country = CollectionUtils2.last(addresses).getCountryName()
                        activity.pendingTag = "$city${StringLookup.get(32252)}$country"
                        activity.updateTexts()
                    }
                }
            } else try {
                val addresses = geocoder.getFromLocation(latitude, longitude, 1)

                if (addresses != null && addresses.isNotEmpty()) {
                    val city = CollectionUtils2.last(addresses).getLocality()
                    val country = CollectionUtils2.last(addresses).getCountryName()
                    activity.pendingTag = "$city${StringLookup.get(32252)}$country"
                    activity.updateTexts()
                }
            } catch (e: IOException) {
                CrashReporter.logException(e)
            }

            // This runs as soon as the asynchronous geocode request has been issued, not after its
            // result arrives, so the pending listener still fires after updates stop.
            locationProvider.removeLocationUpdates(this)
        }
    }
}
