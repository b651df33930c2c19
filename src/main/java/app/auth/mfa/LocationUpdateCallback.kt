package app.auth.mfa

import android.location.Location
import app.util.ViewUtils
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng

// Centers the map on the first location fix, then stops further updates
class LocationUpdateCallback(
    val fragment: AccountFragment,
    val locationPresenter: A4.l_2,
) : J4.d_2() {

    /**
     * Both branches show the map container, update the map with the fix at 15.0f, and
     * reverse-geocode the same coordinates.
     */
    override fun a(result: LocationResult) {
        val locations = result.locations
        if (locations.isEmpty()) {
            // With an empty list, lastLocation must be non-null or this throws.
            val location = result.lastLocation
            ViewUtils.show(fragment.binding.mapContainer)
            val latLng = LatLng(
                location!!.getLatitude(),
                location.getLongitude()
            )
            val map = fragment.locationHelper
            map?.c(K4.a_2.a(latLng, 15.0f))
            val map2 = fragment.locationHelper
            map2?.a(M4.c_2().also { it.a = latLng })
            fragment.reverseGeocode(
                location.getLatitude(),
                location.getLongitude(),
            )
            locationPresenter.g(this)
        } else {
            // The fix is taken from the non-empty locations list.
            val location = Dg.t_2.J(locations) as Location
            ViewUtils.show(fragment.binding.mapContainer)
            val latLng = LatLng(
                location.getLatitude(),
                location.getLongitude()
            )
            val map = fragment.locationHelper
            map?.c(K4.a_2.a(latLng, 15.0f))
            val map2 = fragment.locationHelper
            map2?.a(M4.c_2().also { it.a = latLng })
            fragment.reverseGeocode(
                location.getLatitude(),
                location.getLongitude(),
            )
            locationPresenter.g(this)
        }
    }
}
