package com.solrator.identityGuard.mobile.sdk;

import java.security.SecureRandom;

/**
 * The SDK's source of random bytes for identity ids, seeds and challenges.
 */
public class RandomSource {

    private final SecureRandom random = new SecureRandom();

    public void nextBytes(byte[] bytes) {
        random.nextBytes(bytes);
    }
}
