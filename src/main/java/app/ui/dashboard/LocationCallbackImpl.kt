package app.ui.dashboard

import A4.l_2
import Dg.t_2
import J4.d_2
import android.location.Location
import com.google.android.gms.location.LocationResult

class LocationCallbackImpl(
    val fragment: HomeFragment,
    val client: l_2
) :
    d_2() {

    override fun a(result: LocationResult) {
        val locations = result.a
        // An empty result does nothing, including no call on the client.
        if (locations.isNotEmpty()) {
            val location = t_2.J(locations) as Location
            fragment.updateCountryFromLocation(location.latitude, location.longitude)
            client.g(this)
        }
    }
}
