package app.dialog.listeners

import app.util.show
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng

class LocationUpdateCallback(val owner: InvestmentChallengeDialogFragment, val locationClient: A4.l_2) :
    LocationCallback() {

    /**
     * Uses the first location in the batch. An empty batch falls back to lastLocation, and the !!
     * throws if that is null.
     */
    override fun onLocationResult(locationResult: LocationResult) {
        locationResult.locations.let {
            if (it.any()) {
                with(owner) {
                    val location = it.first()

                    binding.mapContainer.show()

                    val latlng = LatLng(location.latitude, location.longitude)
                    // Zoom level 15 is used in both branches.
                    googleMap?.c(K4.a_2.a(latlng, 15F))
                    googleMap?.a(M4.c_2().also { marker -> marker.a = latlng })

                    updateLocation(location.latitude, location.longitude)
                    // Both branches end by passing this callback to locationClient.g after one
                    // result has been handled.
                    locationClient.g(this@LocationUpdateCallback)
                }
            } else {
                with(locationResult) {
                    val location = lastLocation
                    owner.binding.mapContainer.show()

                    val latlng = LatLng(location!!.latitude, location.longitude)
                    owner.googleMap?.c(K4.a_2.a(latlng, 15F))
                    owner.googleMap?.a(M4.c_2().also { marker -> marker.a = latlng })

                    owner.updateLocation(location.latitude, location.longitude)
                    locationClient.g(this@LocationUpdateCallback)
                }
            }
        }
    }
}
