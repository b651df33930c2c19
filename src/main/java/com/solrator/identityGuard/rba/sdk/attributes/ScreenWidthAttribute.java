/*
 * Reports the default display's width in pixels, read through a Point filled by Display.getSize
 * and cached after the first call.
 */
package com.solrator.identityGuard.rba.sdk.attributes;

import android.graphics.Point;
import android.view.Display;

import com.solrator.identityGuard.rba.sdk.Utils;
import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;

import StringLookup.StringTable;

/**
 * Device attribute which collects and stores the width of the device's display in
 * pixels.
 */
public class ScreenWidthAttribute extends DeviceAttribute {

	private Integer width;

	private Point getDisplaySize(Display display) {
		Point point = new Point();
		display.getSize(point);
		return point;
	}
	
	@Override
	public String getName() {
		return StringTable.get(34721);
	}

	@Override
	public Object getValue() throws IdentityGuardMobileException {
		if (width == null) {
			Display defaultDisplay = Utils.getWindowManager().getDefaultDisplay();
			Point size = getDisplaySize(defaultDisplay);
			// The first measured width is kept, so a later rotation or resize is not reflected;
			// getSize may leave out areas taken by system decorations.
			width = new Integer(size.x);
		}
		return width;
	}

}
