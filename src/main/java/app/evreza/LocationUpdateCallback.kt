package app.evreza

import A4.l_2
import J4.d_2
import android.location.Location
import app.util.ViewUtils
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng

class LocationUpdateCallback(
    val fragment: RedeemChallengeDialogFragment,
    val locationClient: l_2
) : d_2() {
    override fun a(locationResult: LocationResult) {
        val locations = locationResult.locations
        val frag = fragment
        // When locations is empty, lastLocation must be non-null or !! throws.
        if (locations.isNotEmpty()) {
            val loc = Dg.t_2.J(locations) as Location
            changeMapLocation(frag, loc.latitude, loc.longitude, 15f)
            locationClient.g(this)
        } else {
            val lastLoc = locationResult.lastLocation
            changeMapLocation(frag, lastLoc!!.latitude, lastLoc.longitude, 15f)
            locationClient.g(this)
        }
    }

    /**
     * With a null map the camera and map are left untouched. The layout is still shown and reverse
     * geocoding still runs.
     */
    private fun changeMapLocation(fragment: RedeemChallengeDialogFragment, latitude: Double, longitude: Double, zoomLevel: Float) {
        val newLatLng = LatLng(latitude, longitude)
        fragment.apply {
            ViewUtils.visible(binding.mapLayout)
            map?.c(K4.a_2.a(newLatLng, zoomLevel))
            map?.a(M4.c_2().also { it.a = newLatLng })
            reverseGeocode(latitude, longitude)
        }
    }
}
