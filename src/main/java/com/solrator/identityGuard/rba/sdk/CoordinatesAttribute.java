/*
 * Wraps an Android Location as a device attribute whose name comes from the string table and whose
 * value is the latitude and longitude joined by a comma.
 */
package com.solrator.identityGuard.rba.sdk;

import android.location.Location;

import com.solrator.identityGuard.rba.sdk.attributes.DeviceAttribute;
import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;

import StringLookup.StringTable;

public final class CoordinatesAttribute extends DeviceAttribute {

    public final Location location;

    public CoordinatesAttribute(Location location) {
        this.location = location;
    }

    public final String getName() {
        return StringTable.get(21218);
    }

    public final Object getValue() throws IdentityGuardMobileException {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        // For latitude 51.5 and longitude -0.12 the value is the text "51.5,-0.12".
        return latitude + ","+ longitude;
    }
}
