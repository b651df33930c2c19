/*
 * Centres the dialog's map on a position at zoom 15, adds a marker there and then shows the map
 * view.
 */
package app.cardless.mfa

import app.util.ViewUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class MapCameraMover(
    private val fragment: CardlessMfaDialogFragment,
    private val position: LatLng
) : Runnable {

override 
fun run() {
    // While googleMap is null, the camera move and the marker are skipped, but the map view is
    // still shown.
    fragment.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15f))
    fragment.googleMap?.let { map ->
        val markerOptions = MarkerOptions()
        markerOptions.position(position)
        map.addMarker(markerOptions)
    }
    ViewUtils.show(fragment.binding.mapView)

}

}
