/*
 * Handles a fused location result by showing the map container, centring it at zoom 15 and marking
 * the first reported location. It then reverse-geocodes that location into a place name stored on
 * the dialog. On API 33 and later, the lookup completes later through a listener. Older versions
 * use the blocking call. After one non-empty result, the callback unregisters itself from the
 * client.
 */
package app.mfa

import android.location.Address
import android.location.Geocoder
import android.os.Build
import app.auth.CrashReporter
import app.resources.StringLookup
import app.util.show
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.io.IOException
import java.util.Locale

internal class LocationUpdateCallback(private val fragment: TransactionConfirmationDialog, private val locationProvider: FusedLocationProviderClient) : LocationCallback() {

    @Suppress("DEPRECATION")
    override fun onLocationResult(result: LocationResult) {
        // An empty result changes nothing and leaves updates registered.
        if (result.locations.isNotEmpty()) {
            val userLocation = result.locations.first()
            val myLocation = LatLng(userLocation.latitude, userLocation.longitude)

            fragment.binding.fragmentContainer.show()

            // The fragment's locationProvider is used through safe calls, so the camera move and
            // the marker are skipped while it is null.
            fragment.locationProvider?.moveCamera(CameraUpdateFactory.newLatLngZoom(myLocation, 15.0f))

            fragment.locationProvider?.addMarker(MarkerOptions().position(myLocation))

            val latitude = userLocation.latitude
            val longitude = userLocation.longitude
            // Place names come back in the device's default locale.
            val geocoder = Geocoder(fragment.requireContext(), Locale.getDefault())
            val addressList: List<Address>?

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The result arrives later through the listener, which may run off the main thread.
                geocoder.getFromLocation(latitude, longitude, 1) { addresses ->
                    if (addresses.isNotEmpty()) fragment.activity?.runOnUiThread {
                        addresses.last().let {
                            // With a locality, the name is locality, then the looked-up separator,
                            // then country. Without one, it is the country alone.
                            fragment.locationName = if (it.locality != null) it.locality + StringLookup[16788] + it.countryName else "${it.countryName}"
                        }
                    }
                }
            } else try {
                // This call blocks the thread the callback runs on. An IOException leaves
                // locationName unchanged.
                @Suppress("DEPRECATION") addressList = geocoder.getFromLocation(latitude, longitude, 1)

                if (null != addressList && addressList.isNotEmpty()) {
                    addressList.last().let {
                        fragment.locationName = if (it.locality != null) it.locality + StringLookup[16788] + it.countryName else "${it.countryName}"
                    }
                }
            } catch (ex: IOException) {
                CrashReporter.logException(ex)
            }

            // On API 33 and later, this runs before the listener has delivered the address.
            locationProvider.removeLocationUpdates(this)
        }
    }
}
