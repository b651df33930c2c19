/*
 * Asks the given Geocoder for at most one address at these coordinates and hands the result to the
 * callback.
 */
package app.account2;

import android.location.Geocoder;

public final class GeocoderHelper {
    public static void reverseGeocode(Geocoder geocoder, double lat, double lng, GeocodeCallback callback) {
        geocoder.getFromLocation(lat, lng, 1, callback);
    }
}
