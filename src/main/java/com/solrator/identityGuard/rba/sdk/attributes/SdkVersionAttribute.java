/*
 * Builds the SDK version string from version.properties on the context class loader, joining the
 * major, minor and increment keys and the build number with dots, falling back to defaults on any
 * failure, and caching the result.
 */
package com.solrator.identityGuard.rba.sdk.attributes;

import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;

import StringLookup.StringTable;

import java.util.Properties;

/**
 * Device attribute which collects and stores the version of this SDK, read from the
 * bundled version.properties resource.
 */
public class SdkVersionAttribute extends DeviceAttribute {

	private String version;
	
	@Override
	public String getName() {
		return StringTable.get(14610);
	}

	@Override
	public Object getValue() throws IdentityGuardMobileException {
		if (version == null) {
			
			String buildNumberIncrementNumber = null;
			String buildNumber = null;
			try {
				Properties properties = new Properties();
			    properties.load(Thread.currentThread().getContextClassLoader().getResourceAsStream("com/solrator/identityGuard/rba/sdk/attributes/version.properties"));
			    			    
			    buildNumber = properties.getProperty("BL_BUILD_MAJOR");
			    if (buildNumber == null) {
			        buildNumber = "";
			    } else {
			        // The parse results are discarded; these calls only reject non-numeric parts
			        // by throwing NumberFormatException, which the catch turns into the 1.0.0
			        // fallback.
			        Integer.parseInt(buildNumber);
			    }
			    
			    String buildNumberMinor = properties.getProperty("BL_BUILD_MINOR");
			    if (buildNumberMinor != null) {
			        buildNumber += "." + buildNumberMinor;
			        Integer.parseInt(buildNumberMinor);
			    }
			    
			    String buildNumberIncrement = properties.getProperty("BL_BUILD_INCREMENT");
			    if (buildNumberIncrement != null) {
			        buildNumber += "." + buildNumberIncrement;
			        Integer.parseInt(buildNumberIncrement);
			    }
			    
			    buildNumberIncrementNumber = properties.getProperty("BL_BUILD_NUMBER");
			} catch (Exception e) {
				buildNumber = null;
			}
			
			version = (buildNumber == null ? "1.0.0" : buildNumber) + "." + (buildNumberIncrementNumber == null ? "0" : buildNumberIncrementNumber);
		}		
		return version;
	}
	
	
}
