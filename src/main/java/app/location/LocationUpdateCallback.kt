package app.location

import android.location.Location
import app.auth.CrashReporter
import app.collections.CollectionUtils2
import app.util.ViewUtils
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import java.io.IOException

/**
 * Receives location updates; for a non-empty result it shows the location on the map with a
 * marker and posts a ReverseGeocodeTask for its coordinates to the UI thread.
 * */
class LocationUpdateCallback(
        val host: MfaTransactionalDialogFragment,
        val locationClient: A4.l_2
) : J4.d_2() {

    /**
     * Handles one update. An empty list returns before the container is shown or locationClient is
     * called, so nothing on screen changes.
     */
    override fun a(locationResult: LocationResult) {
        val locations = locationResult.a
        if (locations.isEmpty()) return

        ViewUtils.show(host.binding.fragmentContainer)

        val location: Location = CollectionUtils2.pick(locations)
        val latLng = LatLng(location.latitude, location.longitude)

        host.mapHelper?.c(K4.a_2.a(latLng, 15f))
        host.mapHelper?.a(M4.c_2().apply {

            a = latLng
        })

        val latitude = location.latitude
        val longitude = location.longitude

        try {

            // The task is posted only when host has an activity. The coordinates are read into
            // locals first.
            host.activity?.runOnUiThread(

                    ReverseGeocodeTask(host, latitude, longitude)
            )

        } catch (e: IOException) {

            CrashReporter.logException(e)
        }

        locationClient.g(this)
    }
}
