package com.solrator.identityGuard.mobile.sdk;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** The seed and transaction keys come from PBKDF2 with HMAC-SHA256. */
public class KeyDerivationTest {

    @Test
    public void matchesPbkdf2HmacSha256() throws Exception {
        byte[] key = new KeyDerivation().derive("password".getBytes(StandardCharsets.US_ASCII),
                "salt".getBytes(StandardCharsets.US_ASCII), 2, 32);
        StringBuilder hex = new StringBuilder();
        for (byte b : key) {
            hex.append(String.format("%02x", b));
        }
        assertEquals("ae4d0c95af6b46d32d0adff928f06dd02a303f8ef3c251dfd6e2d85a95474c43", hex.toString());
    }
}
