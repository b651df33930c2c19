package com.solrator.identityGuard.mobile.sdk.tokenproviders;

import android.content.Context;

import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;

import StringLookup.StringTable;

import java.util.Hashtable;
import java.util.Map;

import org.json.JSONObject;

/**
 * Provider used to activate soft token variants, either locally from the activation data
 * or by filling in the parameters for the token activation request.
 */

public interface TokenExchangeProvider
{
    /**
     * Result of activating one token type locally. Immutable once constructed.
     */
    static class SecuredTokenInfo
    {
        public final String tokenId;
        public final JSONObject instructions;

        public SecuredTokenInfo(final String tokenId, final JSONObject instructions)
        {
            // A null or empty token id is rejected, so tokenId is always non-empty.
            if (tokenId == null || tokenId.isEmpty())
            {
                throw new IllegalArgumentException(StringTable.get(37586));
            }
            this.tokenId = tokenId;
            // A null instructions argument becomes an empty JSONObject, so instructions is never
            // null.
            this.instructions = instructions != null ? instructions : new JSONObject();
        }
    }

    /*
     * Activates all tokens that can be supported by this token provider locally.
     * 
     * @param activationData The activation JSON object
     * @param password The new generated token password
     * @return A map from the SoftTokenType to the SecuredTokenInfo
     */
    public Map<SoftTokenType, SecuredTokenInfo> activateLocally(final JSONObject activationData, final String password)
        throws IdentityGuardMobileException;

    /*
     * Returns if we want to activate this token locally.
     * 
     * @param activationData The activation JSON object
     */
    public boolean canActivateLocally(final JSONObject activationData) throws IdentityGuardMobileException;

    /**
     * params is a raw Hashtable that implementations fill in place. Nothing is returned.
     */
    public void fillParamsForTokenActivation(Hashtable params, String ffptfm, String fppver, String fpbrowser)
            throws IdentityGuardMobileException;

    public SoftTokenType[] getSupportedSoftTokenTypes();

    public boolean isSupported();

    /*
     * Sets the Android application context.
     */
    public void setContext(final Context context);

    /*
     * Sets the storage provider used for tokens.
     */
    public void setStorageProvider(final TokenStorageProvider storageProvider);
}
