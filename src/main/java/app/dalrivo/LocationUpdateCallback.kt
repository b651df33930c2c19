package app.dalrivo

import android.location.Location
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import app.util.setGone

internal class LocationUpdateCallback(
    private val fragment: TransferConfirmFragment,
    private val locationClient: A4.l_2,
) : J4.d_2() {

    override fun a(locationResult: LocationResult) {
        val locations = locationResult.locations
        val lastLocation =
            if (locations.isEmpty()) locationResult.lastLocation else Dg.t_2.J(locations) as Location
        fragment.binding.loadingView.setGone()
        val loc = lastLocation!!
        val currentLatLng = LatLng(loc.latitude, loc.longitude)
        fragment.locationHelper?.c(K4.a_2.a(currentLatLng, 15f))
        fragment.locationHelper?.a(
            M4.c_2().apply {
                a = currentLatLng
            },
        )
        TransferConfirmFragment.resolveLocation(fragment, loc.latitude, loc.longitude)
        // Removes itself after the first result, so the map and address update once instead of
        // following movement.
        locationClient.g(this)
    }
}
