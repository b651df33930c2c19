package app.mfa3

import android.location.Geocoder
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Reverse geocoding that answers through a listener (API 33 and up); one address is enough for a
 * city and country.
 */
object GeocoderCompat {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @JvmStatic
    fun getFromLocation(geocoder: Geocoder, latitude: Double, longitude: Double, listener: Geocoder.GeocodeListener) {
        geocoder.getFromLocation(latitude, longitude, 1, listener)
    }
}
