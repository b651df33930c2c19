/*
 * Handles location fixes for the challenge dialog. It reveals the map container, centres the map
 * on the fix at zoom 15 with a marker, and reverse-geocodes one address into the dialog's
 * locationText as locality plus country. From Android 13 the geocoder answers through a listener,
 * and the text is set on the UI thread. Earlier versions call the blocking lookup and log an
 * IOException. After the first non-empty batch the callback unregisters itself from the client it
 * was given.
 */
package app.handlers

import android.location.Address
import android.location.Geocoder
import android.os.Build
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import app.auth.CrashReporter
import app.util.ViewUtils
import java.io.IOException
import java.util.Locale

class LocationUpdateCallback(val fragment: MfaChallengeDialogFragment,val locationClient: FusedLocationProviderClient):LocationCallback(){
    override fun onLocationResult(locationResult: LocationResult) {
        // An empty batch changes nothing and leaves the callback registered.
        if (locationResult.locations.isEmpty().not()) {
            ViewUtils.show(fragment.binding.fragmentContainer)
            // Only the first location of a batch is used.
            val location = locationResult.locations.first()
            val latLng = LatLng(location.latitude, location.longitude)
            // Both map calls are skipped while the dialog's map is still null.
            fragment.map?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(latLng, 15f)
            )
            fragment.map?.addMarker(MarkerOptions().position(latLng))
            // requireContext throws if the fragment is no longer attached when a fix arrives.
            val geocoder = Geocoder(fragment.requireContext(), Locale.getDefault())
            var addressList:List<Address>?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The result arrives later through the listener, which may run off the main thread.
                geocoder.getFromLocation(location.latitude, location.longitude, 1) { addresses ->
                    if (addresses.isNotEmpty()) fragment.activity?.runOnUiThread {
                        val city = addresses.first().locality
                        val state = addresses.first().countryName
                        // Same format as the older branch below, but written only if the activity
                        // still exists.
                        fragment.locationText = if (city != null) "$city" + StringLookup.StringTable.get(21197) + "$state" else "$state"
                    }
                }
            } else try {
                addressList = geocoder.getFromLocation(
                    location.latitude,
                    location.longitude,
                    1
                )
                if (addressList != null && addressList.isEmpty().not()){
                    val city = addressList.first().locality
                    val state = addressList.first().countryName
                    // A null locality is left out with its separator; a null country reads "null".
                    fragment.locationText = if (city != null) "$city" + StringLookup.StringTable.get(21197) + "$state" else "$state"
                }
            } catch (e: IOException) {
                CrashReporter.logException(e)
            }
            // Runs before an asynchronous geocode answers, so the text may arrive after updates
            // stop.
            locationClient.removeLocationUpdates(this)
        }

    }
}
