/*
 * Passes one coordinate pair to the platform Geocoder, asking for at most one address, with
 * results delivered to the given callback.
 */
package app.dalrivo;

import android.location.Geocoder;

public final class GeocoderHelper {
    public static void reverseGeocode(Geocoder geocoder, double latitude, double longitude,
                                      GeocodeCallback callback) {
        geocoder.getFromLocation(latitude, longitude, 1, callback);
    }
}
