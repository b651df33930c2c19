package com.solrator.identityGuard.mobile.sdk;

import com.solrator.identityGuard.mobile.sdk.exception.IdentityGuardMobileException;
import com.solrator.identityGuard.mobile.sdk.exception.MacMismatchException;

import encoding.EncodingUtil;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Protection of offline (scanned) transactions. The encrypted message is Base64 of an 8-byte
 * salt, a 16-byte IV and the AES-CBC cipher text. From the seed and the salt, PBKDF2 (1000
 * rounds) derives 64 bytes: the AES-256 key, then the HMAC-SHA256 key of the message's MAC.
 */
final class TransactionCrypto {

    private static final int SALT_LENGTH = 8;
    private static final int IV_LENGTH = 16;
    private static final int KEY_LENGTH = 32;

    private TransactionCrypto() {
    }

    /** The encryption key followed by the MAC key, or null if the message has no salt. */
    static byte[] deriveKeys(String encryptedMessage, byte[] seed) throws IdentityGuardMobileException {
        if (seed == null) {
            return null;
        }
        byte[] message;
        try {
            message = EncodingUtil.decode(encryptedMessage);
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (message.length < SALT_LENGTH) {
            return null;
        }
        try {
            return new KeyDerivation().derive(seed, Arrays.copyOf(message, SALT_LENGTH), 1000, 2 * KEY_LENGTH);
        } catch (GeneralSecurityException e) {
            throw new IdentityGuardMobileException("Key derivation failed: " + e.getMessage(), e);
        }
    }

    /** The bytes the MAC covers: serial number, version and encrypted message, '|'-separated. */
    static byte[] macInput(OfflineTransactionUrlParams params) {
        String input = params.getSerialNumber() + "|" + params.getVersion() + "|" + params.getEncryptedMessage();
        return input.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * @throws MacMismatchException if the Base64 MAC is not the HMAC of the input under the key's
     *                              second half
     */
    static void verifyMac(byte[] keys, byte[] input, String expectedMac) throws IdentityGuardMobileException {
        byte[] expected;
        try {
            expected = EncodingUtil.decode(expectedMac);
        } catch (IllegalArgumentException e) {
            throw new MacMismatchException("The transaction MAC is not valid Base64");
        }
        byte[] actual;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(keys, KEY_LENGTH, KEY_LENGTH, "HmacSHA256"));
            actual = mac.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new IdentityGuardMobileException("MAC computation failed: " + e.getMessage(), e);
        }
        if (!MessageDigest.isEqual(actual, expected)) {
            throw new MacMismatchException();
        }
    }

    /** The plain bytes, or null when the key does not open the message. */
    static byte[] decrypt(String encryptedMessage, byte[] keys) throws IdentityGuardMobileException {
        byte[] message = EncodingUtil.decode(encryptedMessage);
        if (message.length <= SALT_LENGTH + IV_LENGTH) {
            throw new IdentityGuardMobileException("The encrypted transaction is too short");
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keys, 0, KEY_LENGTH, "AES"),
                    new IvParameterSpec(message, SALT_LENGTH, IV_LENGTH));
            return cipher.doFinal(message, SALT_LENGTH + IV_LENGTH, message.length - SALT_LENGTH - IV_LENGTH);
        } catch (BadPaddingException e) {
            return null;
        } catch (GeneralSecurityException e) {
            throw new IdentityGuardMobileException("Decryption failed: " + e.getMessage(), e);
        }
    }
}
