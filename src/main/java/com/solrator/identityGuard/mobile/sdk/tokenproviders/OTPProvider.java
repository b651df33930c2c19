package com.solrator.identityGuard.mobile.sdk.tokenproviders;

import com.solrator.identityGuard.mobile.sdk.Identity;
import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;

/**
 * Computes an identity's token values inside a third-party token manager, whose seed never
 * leaves it.
 */
public interface OTPProvider {

    /** The current time-based OTP. */
    String getOtp(Identity identity) throws IdentityGuardMobileException;

    /** The OCRA response to a textual challenge. */
    String generateOcraResponse(Identity identity, String challenge, String pin) throws IdentityGuardMobileException;

    /** The OCRA response to a transaction's signing bytes. */
    String generateOcraResponse(Identity identity, byte[] challenge, String pin) throws IdentityGuardMobileException;

    /** The HMAC answer to a server challenge. */
    String getHmac(Identity identity, String challenge) throws IdentityGuardMobileException;

    /** Derives {@code bits} bits of key material for a transaction message from the seed. */
    byte[] deriveKey(Identity identity, String message, byte[] salt, int iterations, int bits)
            throws IdentityGuardMobileException;
}
