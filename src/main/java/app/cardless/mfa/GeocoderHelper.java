/*
 * Requests at most one address for the given coordinates, with the result going to the given
 * handler.
 */
package app.cardless.mfa;

import android.location.Geocoder;

public final class GeocoderHelper {

    public static void reverseGeocode(Geocoder geocoder, double lat, double lng, GeocodeResultHandler handler) {
        geocoder.getFromLocation(lat, lng, 1, handler);
    }
}
