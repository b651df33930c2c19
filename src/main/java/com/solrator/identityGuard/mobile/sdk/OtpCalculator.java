package com.solrator.identityGuard.mobile.sdk;

import encoding.EncodingUtil;

import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;
import com.solrator.identityGuard.mobile.sdk.tokenproviders.ThirdPartyTokenManager;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import strings.StringTable;

/**
 * Utility for computing one-time passwords and HMAC values.
 */
public final class OtpCalculator {

    public static byte[] sharedKey;

    /**
     * Generate an OTP value for the given {@code Identity}.
     *
     * @param id
     *             Identity to generate the OTP for.
     * @return the one-time password.
     * @throws IdentityGuardMobileException
     *             If problems occur while generating the one time password.
     */
    public static String generateOtp(final Identity id)
            throws IdentityGuardMobileException {
        // A third-party OTP provider, when present, takes precedence over the built-in time-based
        // calculation.
        final ThirdPartyTokenManager additionalTokenManager =
            id.getTokenManagerInstance();
        if (additionalTokenManager != null
            && additionalTokenManager.getOTPProvider() != null) {
            return additionalTokenManager.getOTPProvider().getOtp(id);
        } else {
            byte[] seed = id.getSeed();
            int numberOfDigits = id.getOTPLength();
            long timeStampBasedOnSystemTime = System.currentTimeMillis();

            // 30 second time steps, one step back
            timeStampBasedOnSystemTime /= 30000;
            // For example, 1,000,000,065,000 ms gives 33,333,335 after integer division, then
            // 33,333,334 after the step back.
            --timeStampBasedOnSystemTime;
            return OtpGenerator.generateOtp(StringTable.get(28224), seed,
                    timeStampBasedOnSystemTime, numberOfDigits);
        }
    }

    /**
     * Calculates the HMAC using the HMAC-SHA256 signing algorithm using a
     * shared key.
     *
     * @param message
     *             Message to sign.
     * @param keyBytes
     *            key to be used for the HMAC signing.
     * @return Encoded HMAC of <code>message</code>
     * @throws IdentityGuardMobileException
     *             If there's a problem with the HMAC algorithm or key.
     */
    public static String hmacSha256(final String message, byte[] keyBytes)
            throws IdentityGuardMobileException {
        /* Get characters */
        byte[] msg = message.getBytes(StandardCharsets.UTF_8);
        try {
            /* Get HMAC */
            Mac mac = Mac.getInstance("HmacSHA256");
            // The key bytes are used as given. Only the checked exceptions below are converted;
            // anything else propagates unchanged.
            mac.init(new SecretKeySpec(keyBytes, "HmacSHA256"));
            mac.update(msg, 0, msg.length);
            // HMAC-SHA256 always produces 32 bytes, which are encoded into the returned text.
            byte[] keyed = mac.doFinal();

            return EncodingUtil.encode(keyed, 0);

        } catch (NoSuchAlgorithmException e) {
            // Only the original exception's message text is carried into the SDK exception.
            throw new IdentityGuardMobileException(
                    "Invalid algorithm: " + e.getMessage());
        } catch (InvalidKeyException e) {
            throw new IdentityGuardMobileException(
                    "Invalid HMAC key: " + e.getMessage());
        }
    }

}
