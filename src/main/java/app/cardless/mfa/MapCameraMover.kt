package app.cardless.mfa

import app.util.ViewUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng

class MapCameraMover(
    private val fragment: CardlessMfaDialogFragment,
    private val position: LatLng
) : Runnable {

override 
fun run() {
    // Zoom is fixed at 15. If googleMap is null, the camera move and marker are skipped, but the
    // map view is still shown.
    fragment.googleMap?.c(CameraUpdateFactory.newLatLngZoom(position, 15f))
    fragment.googleMap?.let { map ->
        val markerOptions = M4.c_2()
        markerOptions.a = position
        map.a(markerOptions)
    }
    ViewUtils.show(fragment.binding.mapView)

}

}
