/*
 * Asks the Geocoder for at most one address at the given coordinates; the result is delivered
 * through the callback.
 */
package app.cardless.withdrawal;

import android.location.Geocoder;

public final class GeocoderHelper {
    public static void reverseGeocode(Geocoder geocoder, double latitude, double longitude, GeocodeCallback callback) {
        geocoder.getFromLocation(latitude, longitude, 1, callback);
    }
}
