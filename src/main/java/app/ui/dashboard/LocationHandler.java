/*
 * Kotlin callback for a location lookup. A known location updates the fragment's country from its
 * latitude and longitude.
 */
package app.ui.dashboard;

import android.location.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocationHandler implements Function1 {
    public final HomeFragment fragment;

    public LocationHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Location location = (Location) value;
        // A null result falls back to asking the fragment to request location updates instead.
        if (location != null) {
            fragment.updateCountryFromLocation(location.getLatitude(), location.getLongitude());
        } else {
            fragment.requestLocationUpdates();
        }
        return Unit.INSTANCE;
    }
}
