/*
 * Reports the mobile country code, taken as the first three characters of the network operator
 * string. The code is cached after the first non-empty read.
 */
package com.solrator.identityGuard.rba.sdk.attributes;

import com.solrator.identityGuard.rba.sdk.Utils;
import com.solrator.identityGuard.rba.sdk.exception.SdkNotInitializedException;

import StringLookup.StringTable;

/**
 * Retrieves the Mobile Country Code (MCC) from the TelephonyManager.
 *
 * @see android.telephony.TelephonyManager#getNetworkOperator()
 */
public class MobileCountryCodeAttribute extends DeviceAttribute {

    private String mobileCountryCode;

    /** {@inheritDoc} */
    @Override
    public String getName() {
        return StringTable.get(20252);
    }

    /** {@inheritDoc} */
    @Override
    public Object getValue() throws SdkNotInitializedException {

        if (mobileCountryCode == null){
            String carrier = Utils.getTelephonyManager().getNetworkOperator();
            // A null or empty operator string leaves the cache null, so this method returns null
            // and the next call reads the operator again.
            if (carrier != null && !carrier.equals("")) {
                // The operator string is the MCC followed by the MNC, so "123456" gives "123".
                mobileCountryCode = carrier.substring(0, 3);
            }
        }

        return mobileCountryCode;
    }
}
