/*
 * Reports the default display's height in pixels, read through a Point filled by Display.getSize
 * and cached after the first call.
 */
package com.solrator.identityGuard.rba.sdk.attributes;

import android.graphics.Point;
import android.view.Display;

import com.solrator.identityGuard.rba.sdk.Utils;
import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;

import StringLookup.StringTable;

/**
 * Device attribute which collects and stores the height of the device's display.
 */
public class ScreenHeightAttribute extends DeviceAttribute {

	private Integer height;
	
	private Point getDisplaySize(Display display) {
		Point point = new Point();
		display.getSize(point);
		return point;
	}
	
	@Override
	public String getName() {
		return StringTable.get(4300);
	}

	@Override
	public Object getValue() throws IdentityGuardMobileException {
		if (height == null) {
			Display defaultDisplay = Utils.getWindowManager().getDefaultDisplay();
			Point size = getDisplaySize(defaultDisplay);
			// The first measured height is kept, so a later rotation or resize is not reflected;
			// getSize may leave out areas taken by system decorations.
			height = new Integer(size.y);
		}
		return height;
	}
	
}
