/*
 * Reports the mobile network code, taken as everything after the first three characters of the
 * network operator string. The code is cached after the first non-empty read.
 */
package com.solrator.identityGuard.rba.sdk.attributes;

import com.solrator.identityGuard.rba.sdk.Utils;
import com.solrator.identityGuard.rba.sdk.exception.SdkNotInitializedException;

import StringLookup.StringTable;

/**
 * Retrieves the Mobile Network Code (MNC) from the TelephonyManager.
 *
 * @see android.telephony.TelephonyManager#getNetworkOperator()
 */
public class MobileNetworkCodeAttribute extends DeviceAttribute {

    private String mobileNetworkCode;

    /** {@inheritDoc} */
    @Override
    public String getName() {
        return StringTable.get(27571);
    }

    /** {@inheritDoc} */
    @Override
    public Object getValue() throws SdkNotInitializedException {

        if (mobileNetworkCode == null){
            String carrier = Utils.getTelephonyManager().getNetworkOperator();
            // A null or empty operator string is skipped, so the result is null and the operator
            // is read again on the next call.
            if (carrier != null && !carrier.equals("")) {
                // The MNC follows the three-digit MCC and may have two or three digits, so
                // "123456" gives "456" and "12345" gives "45".
                mobileNetworkCode = carrier.substring(3);
            }
        }

        return mobileNetworkCode;
    }
}
