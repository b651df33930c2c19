/*
 * Receives a last-known location, or null, from a callback-style caller. With a location, it
 * passes the coordinates and mode straight to the fragment. Without one, it starts high-accuracy
 * fused location updates on the main looper and hands the fragment, mode and client on to
 * LocationUpdateCallback.
 */
package app.account2;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.codec3.Messages;

import com.google.android.gms.location.FusedLocationProviderClient;

public final class LocationUpdateHandler implements Function1 {

    public final MoreFragment fragment;

    public final Integer mode;

    public final FusedLocationProviderClient locationClient;

    public LocationUpdateHandler(MoreFragment moreFragment, Integer num, FusedLocationProviderClient fusedLocationClient) {
        this.fragment = moreFragment;
        this.mode = num;
        this.locationClient = fusedLocationClient;
    }

    @Override
    public final Object invoke(Object obj) {
        Location location = (Location) obj;
        MoreFragment moreFragment = this.fragment;
        if (location != null) {
            // A mode of 0 is replaced by a boxed 0, and any other mode is passed as is; mode must
            // not be null, because intValue unboxes it.
            moreFragment.updateLocation(location.getLatitude(), location.getLongitude(), this.mode.intValue() == 0 ? Integer.valueOf(0) : this.mode);
        } else {
            Messages.checkPriority(100);
            // Priority 100 (high accuracy) with a 2000 ms interval; the minimum update interval
            // becomes min(1000, 2000) = 1000 ms and the maximum delay max(0, 2000) = 2000 ms.
            LocationRequest locationRequest = new LocationRequest.Builder(100, 2000).setMinUpdateIntervalMillis(Math.min(1000L, 2000)).setMaxUpdateDelayMillis(Math.max(0L, 2000)).setWaitForAccurateLocation(true).setMaxUpdateAgeMillis(2000L).build();
            this.locationClient.requestLocationUpdates(locationRequest, new LocationUpdateCallback(moreFragment, this.mode, this.locationClient), Looper.getMainLooper());
        }
        return Unit.INSTANCE;
    }
}
