/*
 * Reports the network operator name from the telephony service and caches it after the first
 * non-null read.
 */
package com.solrator.identityGuard.rba.sdk.attributes;

import com.solrator.identityGuard.rba.sdk.Utils;
import com.solrator.identityGuard.rba.sdk.exception.SdkNotInitializedException;

import StringLookup.StringTable;

/**
 * Retrieves the Carrier Name for this Mobile Device.
 * @see android.telephony.TelephonyManager#getNetworkOperatorName()
 */
public class CarrierNameAttribute extends DeviceAttribute {

    private String carrierName;

    /** {@inheritDoc} */
    @Override
    public String getName() {
        return StringTable.get(36492);
    }

    /** {@inheritDoc} */
    @Override
    public Object getValue() throws SdkNotInitializedException {
        
        if (carrierName == null) {
            // Any SdkNotInitializedException from Utils.getTelephonyManager() passes out of
            // getValue(). A null name is not stored, so the next call asks again.
            carrierName = Utils.getTelephonyManager().getNetworkOperatorName();
        }

        return carrierName;
    }
}
