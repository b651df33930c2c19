package com.solrator.identityGuard.mobile.sdk;

import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * One-time passwords from a token seed: HOTP/TOTP values (RFC 4226, RFC 6238) and OCRA
 * challenge responses (RFC 6287).
 */
public final class OtpGenerator {

    private static final int[] POWERS = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};

    private OtpGenerator() {
    }

    /**
     * Checks that an HMAC algorithm is one the generator supports and gives its JCA name. Both
     * "HmacSHA256" and the URI form "SHA256" are accepted, in any case.
     */
    public static String checkHmacAlgorithm(String name) throws InvalidAlgorithmParameterException {
        try {
            return checkHmacAlgorithmName(name);
        } catch (IllegalArgumentException e) {
            throw new InvalidAlgorithmParameterException(e.getMessage());
        }
    }

    static String checkHmacAlgorithmName(String name) {
        String upper = name == null ? "" : name.toUpperCase(Locale.US);
        if (upper.startsWith("HMAC")) {
            upper = upper.substring(4);
        }
        if (upper.equals("SHA1") || upper.equals("SHA256") || upper.equals("SHA512")) {
            return "Hmac" + upper;
        }
        throw new IllegalArgumentException("Unsupported HMAC algorithm: " + name);
    }

    /**
     * The HOTP value of the given moving factor; with the time step as counter this is TOTP.
     */
    public static String generateOtp(String hmacAlgorithm, byte[] seed, long counter, int digits)
            throws IdentityGuardMobileException {
        byte[] message = new byte[8];
        for (int i = 7; i >= 0; i--) {
            message[i] = (byte) counter;
            counter >>>= 8;
        }
        return truncate(hmac(hmacAlgorithm, seed, message), digits);
    }

    /**
     * The response of an OCRA suite with a question-only data input.
     */
    public static String generateOcraResponse(OcraSuite suite, byte[] seed, byte[] question)
            throws IdentityGuardMobileException {
        byte[] suiteBytes = suite.getSuite().getBytes(StandardCharsets.UTF_8);
        byte[] q = new byte[128];
        byte[] questionBytes;
        switch (suite.getQuestionFormat()) {
            case 'N':
                // The decimal question is turned into hex digits, left aligned in the 128 bytes.
                questionBytes = hexBytes(new BigInteger(new String(question, StandardCharsets.UTF_8).trim()).toString(16));
                break;
            case 'H':
                questionBytes = hexBytes(new String(question, StandardCharsets.UTF_8).trim());
                break;
            default:
                questionBytes = question;
                break;
        }
        if (questionBytes.length > q.length) {
            throw new IdentityGuardMobileException("OCRA question is longer than 128 bytes");
        }
        System.arraycopy(questionBytes, 0, q, 0, questionBytes.length);
        byte[] message = new byte[suiteBytes.length + 1 + q.length];
        System.arraycopy(suiteBytes, 0, message, 0, suiteBytes.length);
        System.arraycopy(q, 0, message, suiteBytes.length + 1, q.length);
        return truncate(hmac(suite.getHmacAlgorithm(), seed, message), suite.getDigits());
    }

    private static byte[] hexBytes(String hex) {
        if (hex.length() % 2 != 0) {
            hex = hex + "0";
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    private static byte[] hmac(String algorithm, byte[] seed, byte[] message) throws IdentityGuardMobileException {
        if (seed == null) {
            throw new IdentityGuardMobileException("The identity has no seed");
        }
        try {
            Mac mac = Mac.getInstance(checkHmacAlgorithmName(algorithm));
            mac.init(new SecretKeySpec(seed, "RAW"));
            return mac.doFinal(message);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IdentityGuardMobileException("Could not compute the HMAC: " + e.getMessage(), e);
        }
    }

    // Dynamic truncation of RFC 4226, section 5.3.
    private static String truncate(byte[] hash, int digits) {
        if (digits < 1 || digits >= POWERS.length) {
            throw new IllegalArgumentException("Unsupported number of digits: " + digits);
        }
        int offset = hash[hash.length - 1] & 0xf;
        int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
        StringBuilder otp = new StringBuilder(Integer.toString(binary % POWERS[digits]));
        while (otp.length() < digits) {
            otp.insert(0, '0');
        }
        return otp.toString();
    }
}
