package com.solrator.identityGuard.mobile.sdk.tokenproviders;

import android.content.Context;

import com.solrator.identityGuard.mobile.sdk.CommCallback;
import com.solrator.identityGuard.mobile.sdk.MobileSecurityPolicy;
import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;

import StringLookup.StringTable;

/*
 * Base interface for providers of additional token license mechanisms used in implementing third-party 
 * token providers.
 */
public interface TokenLicenseProvider {
	
	/**
	 * Interface fields are implicitly static and final. Because this one is not a constant,
	 * reading it initialises the interface, which runs initialize() and sets up its string table.
	 */
	boolean beginTrigger = initialize();
	
	/**
	 * Returns true only so that it can serve as the initializer of beginTrigger.
	 */
	static boolean initialize() {
		StringTable.init(TokenLicenseProvider.class, 74);
		return true;
	}
	
	/**
	 * Holds a license value and its licensed flag. Both fields are final and package-private.
	 */
	public class LicenseAttemptResult
	{
	    final String license;
	    final boolean licensed;
	    
	    public LicenseAttemptResult(final String license, final boolean licensed)
	    {
	        this.license = license;
	        this.licensed = licensed;
	    }
	}

	public static final int LICENSE_OK = 0;
	public static final int LICENSE_NOT_TRIED = 0;
	public static final int LICENSE_PROVIDER_FAILURE = 0;
	public static final int LICENSE_END_USER_REJECTED = 0;
	public static final int LICENSE_PROVIDER_REJECTED = 0;
	
	/*
	 * Activates the License mechanism. After the call, isLicensedForUse() can be called to determine
	 * if the license is allowed.
	 */
	boolean activate(MobileSecurityPolicy sPolicy) throws IdentityGuardMobileException;
	
	/**
	 * Fetches a license when one is required.
	 */
	 public String fetchLicenseAsRequired(final CommCallback cb, final String keyNeededIfDifferent, final String url, final String userIdentifier, final String authHeader) throws IdentityGuardMobileException;
	
	/*
	 * @return Failure code associated with call to activate, if it had failed
	 */
	int getLicenseFailure();
	
	/*
	 * @return Textual explanation for call to activate, if it had failed
	 */
	String getLicenseFailureReason();
	
	int getLicenseFailureCode();
	/*
	 * Determines if the token is licensed for use.
	 */
	 boolean isLicensedForUse();
	
	/*
	 * Sets the Android application context.
	 */
	 void setContext(Context context);
	
	 void setPreLicensingListener(ThirdPartyTokenPreLicensingListener preLicensingListener);
}
