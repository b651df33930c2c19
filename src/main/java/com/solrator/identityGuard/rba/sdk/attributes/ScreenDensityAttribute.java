/*
 * Reports the display density in dpi, measured once from the default display and cached as an
 * Integer for every later call.
 */
package com.solrator.identityGuard.rba.sdk.attributes;

import android.util.DisplayMetrics;

import com.solrator.identityGuard.rba.sdk.Utils;
import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;

import StringLookup.StringTable;

/**
 * Device attribute which collects and stores the density of the device's display.
 */
public class ScreenDensityAttribute extends DeviceAttribute {

	private Integer densityDpi;
	
	@Override
	public String getName() {
		return StringTable.get(29982);
	}

	@Override
	public Object getValue() throws IdentityGuardMobileException {
	    
		if (densityDpi == null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // getRealMetrics fills the metrics for the whole physical display, and only densityDpi
            // is kept from them.
            Utils.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
            densityDpi = Integer.valueOf(displayMetrics.densityDpi);
		}
        return densityDpi;
		
	}
	
}
