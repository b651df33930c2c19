package app.mfa3

import A4.l_2
import app.util.show
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import com.garvanix.android.ui.multi_factor_authentication.MultiFactorAuthenticationChallengeDialogFragment

class MfaLocationCallback (
    private val dialog: MultiFactorAuthenticationChallengeDialogFragment,
    private val callback: l_2
) : J4.d_2() {
    override fun a(result: LocationResult) {
        // With entries in result.a only the last one is shown and reported. Otherwise result.f()
        // is used instead.
        if (result.a.isNotEmpty()) {
            dialog.binding?.fragmentContainer?.show()

            val location = result.a.last()
            val latLng = LatLng(location.latitude, location.longitude)
            dialog.map?.c(
                K4.a_2.a(
                    latLng, 15f
                )
            )
            val markerOptions = M4.c_2()
            markerOptions.a = latLng
            dialog.map?.a(markerOptions)
            dialog.updateLocation(location.latitude, location.longitude)
            dialog.onLocationFound()
            // Both branches end by passing this callback to callback.g.
            callback.g(this)

        } else {
            val location = result.f()
            dialog.binding?.fragmentContainer?.show()

            // Throws NullPointerException when result.a is empty and result.f() returned null.
            val latLng = LatLng(location!!.latitude, location.longitude)
            dialog.map?.c(
                K4.a_2.a(
                    latLng, 15f
                )
            )
            val markerOptions = M4.c_2()
            markerOptions.a = latLng
            dialog.map?.a(markerOptions)
            dialog.updateLocation(location.latitude, location.longitude)
            dialog.onLocationFound()
            callback.g(this)

        }
    }

}
