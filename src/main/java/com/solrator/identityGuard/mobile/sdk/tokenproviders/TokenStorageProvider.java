/*
 * Declares how tokens are stored: implementations save tokens for an Identity, return or delete
 * them by string id, report available space, and remove orphaned tokens given the set of all
 * identity ids.
 */
package com.solrator.identityGuard.mobile.sdk.tokenproviders;

import android.content.Context;

import com.solrator.identityGuard.mobile.sdk.Identity;
import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;

import StringLookup.StringTable;

import java.util.Set;

/*
 * Base interface for providers of mechanisms for storing tokens.
 */
public interface TokenStorageProvider {
	
	/**
	 * Interface fields are implicitly static and final, so this field's initializer calls
	 * initialize() once, when the interface itself is initialized, which registers the interface
	 * with StringTable.
	 */
	boolean beginTrigger = initialize();
	
	static boolean initialize() {
		StringTable.init(TokenStorageProvider.class, 420);
		return true;
	}
	
	public static final int UNLIMITED = 0;
	
	/*
	 * Sets the Android application context.
	 */
	public void setContext(final Context context);

	public void storeTokens(final Identity identity, final Object ... tokens) throws IdentityGuardMobileException;

	boolean deleteTokens(final String ... tokenIdsToDelete) throws IdentityGuardMobileException;

	boolean deleteToken(final String tokenIdToDelete) throws IdentityGuardMobileException;

	public Object getStoredToken(final String tokenId) throws IdentityGuardMobileException;

	public int getAvailableSpace() throws IdentityGuardMobileException;

	public void deleteOrhpanedTokens(Set<String> allIdentityIds);

}
