/*
 * Reverse-geocodes a coordinate pair, asking the Geocoder for at most one result and handing it
 * the given listener.
 */
package app.dialog.listeners;

import android.location.Geocoder;

public final class GeocodeHelper {

    public GeocodeHelper() {
    }

    public static void lookUpAddress(Geocoder geocoder, double latitude, double longitude, GeocodeResultListener listener) {
        geocoder.getFromLocation(latitude, longitude, 1, listener);
    }
}
