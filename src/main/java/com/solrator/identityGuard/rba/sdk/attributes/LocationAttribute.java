package com.solrator.identityGuard.rba.sdk.attributes;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;

import com.solrator.identityGuard.rba.sdk.Utils;
import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;
import com.solrator.identityGuard.rba.sdk.exception.PermissionNotGrantedException;
import com.solrator.identityGuard.rba.sdk.exception.SdkNotInitializedException;

import StringLookup.StringTable;

import text.MessageFormatter;

/**
 * <p>Retrieves the last known Location based on the device and available location providers at that time.</p>
 *
 * <p>It makes use of the GPS provider (if Manifest.permission.ACCESS_FINE_LOCATION has been granted) and the network
 * provider (if either Manifest.permission.ACCESS_FINE_LOCATION or Manifest.permission.ACCESS_COARSE_LOCATION has been
 * granted).  The attribute is not permitted if no such provider is enabled.</p>
 *
 * <p>When both providers have a location, the better one is chosen by age and accuracy
 * (see {@link #maxTimeDelta}).</p>
 */
public class LocationAttribute extends DeviceAttribute {

    /** Time difference beyond which one location counts as significantly newer than another */
    private static long maxTimeDelta;

    static {
        // Class-level setup by the string table
        StringTable.initClass(LocationAttribute.class, 380);
    }

    private Location selectBetterLocation(Location location1, Location location2) {

        Location betterLocation;

        // Simplifies the following logic
        if (location2 == null) {
            return location1;
        }
        else if (location1 == null) {
            return location2;
        }
        else {
            long timeDelta = location1.getTime() - location2.getTime();
            boolean isSignificantlyNewer = timeDelta > maxTimeDelta;
            boolean isSignificantlyOlder = timeDelta < -maxTimeDelta;
            boolean isNewer = timeDelta > 0;

            // If the first location is significantly newer, use it
            // because the user has likely moved.
            if (isSignificantlyNewer) {
                betterLocation = location1;
            }
            // If the first location is significantly older, it must be worse
            else if (isSignificantlyOlder) {
                betterLocation = location2;
            }
            else {
                // Check whether the new location fix is more or less accurate
                int accuracyDelta = (int)(location1.getAccuracy() - location2.getAccuracy());
                boolean isMoreAccurate = accuracyDelta < 0;
                boolean isSignificantlyLessAccurate = accuracyDelta > 200;

                if (isMoreAccurate) {
                    betterLocation = location1;
                }
                else if (isNewer && !isSignificantlyLessAccurate) {
                    betterLocation = location1;
                }
                else {
                    betterLocation = location2;
                }
            }
        }

        return betterLocation;
    }

    /** {@inheritDoc} */
    @Override
    public String getName() {
        return StringTable.get(36304);
    }

    /** {@inheritDoc} */
    @Override
    public String getRequirementsFriendly() {
        return "Manifest.permission.ACCESS_COARSE_LOCATION or Manifest.permission.ACCESS_FINE_LOCATION";
    }

    /** {@inheritDoc} */
    @Override
    public Object getValue() throws IdentityGuardMobileException {

        if (!isPermitted()) {
            throw new PermissionNotGrantedException();
        }

        String fineLoc = null;
        String coarseLoc = null;
        LocationManager lm = Utils.getLocationManager();

        /*
         * Use an enabled GPS provider, but only if the application has been granted the
         * Manifest.permission.ACCESS_FINE_LOCATION permission.
         */
        if (Utils.hasPermission(m_context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                fineLoc = LocationManager.GPS_PROVIDER;
            }
        }

        /*
         * If the application has been granted EITHER the Manifest.permission.ACCESS_COARSE_LOCATION or the
         * Manifest.permission.ACCESS_FINE_LOCATION permissions, use an enabled network location provider as well.
         * Both last known locations are compared by selectBetterLocation().
         */
        if (Utils.hasPermission(m_context, Manifest.permission.ACCESS_COARSE_LOCATION) || Utils.hasPermission(m_context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                coarseLoc = LocationManager.NETWORK_PROVIDER;
            }
        }

        if (fineLoc != null || coarseLoc != null) {
            Location bestPossibleLoc = selectBetterLocation(
                                            (fineLoc == null ? null : lm.getLastKnownLocation(fineLoc)),
                                            (coarseLoc == null ? null : lm.getLastKnownLocation(coarseLoc)));

            if (bestPossibleLoc != null) {
                double lat, lon;
                lat = bestPossibleLoc.getLatitude();
                lon = bestPossibleLoc.getLongitude();
                return MessageFormatter.concat(Double.toString(lat), "", Double.toString(lon));
            }

            return null;
        }
        else {
            throw new IdentityGuardMobileException("No location providers enabled.");
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean isPermitted() {

        LocationManager lm;

        try {
            lm = Utils.getLocationManager();
        }
        catch (SdkNotInitializedException snie) {
            return false;
        }

        if (lm == null)
            return false;

        boolean checkFine =
                Utils.hasPermission(m_context, Manifest.permission.ACCESS_FINE_LOCATION)
                && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean checkCoarse =
                (Utils.hasPermission(m_context,Manifest.permission.ACCESS_COARSE_LOCATION)
                || Utils.hasPermission(m_context, Manifest.permission.ACCESS_FINE_LOCATION))
                && lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        return checkFine | checkCoarse;
    }

    /**
     * The listener that gets called in various {@link LocationAttribute} scenarios.
     */
    public interface LocationAttributeListener {

        /**
         * The location attribute has finished collecting its location.
         */
        public abstract void onLocationCollectionCompleted(LocationState state);
    }

    /**
     * See note in {@link LocationAttributeListener}
     */
    public enum LocationState {

        /** A non-cached location has been recently obtained. */
        acquired,

        /** The location may have been retrieved from a previous collection */
        lastKnown
    }
}
