package com.solrator.identityGuard.rba.sdk.attributes.extensions;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.solrator.identityGuard.rba.sdk.Utils;
import com.solrator.identityGuard.rba.sdk.attributes.DeviceAttribute;
import com.solrator.identityGuard.rba.sdk.exception.SdkNotInitializedException;

import text.MessageFormatter;
import StringLookup.StringTable;

import java.util.List;

/**
 * Implementation of an Risk Based Authentication attribute that provides an attribute that
 * reports all installed applications (by their user friendly names) on the Android device
 * being tested.
 */
public class ApplicationListAttribute extends DeviceAttribute {

	private String applicationList;

	@Override
	public String getName() {
		return StringTable.get(9615);
	}
	
	@Override
	public Object getValue() throws SdkNotInitializedException {
		if (applicationList == null) {

            PackageManager packageManager = Utils.getPackageManager();
            List<ApplicationInfo> applicationInfoList = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);

			String result = "";
            for (ApplicationInfo info : applicationInfoList) {
            	if (result.length() >= 4000) {
            		break;
            	}
            	
				String displayName = info.loadLabel(packageManager).toString();
				result = MessageFormatter.append(result , displayName, "");
            }

            // drop the trailing separator and cap the length at 4000 characters
            result = result.substring(0, result.length() - 1);
            if (result.length() > 4000) {
                result = result.substring(0, 4000);
            }
            applicationList = result;

		}
		return applicationList;
	}
}
