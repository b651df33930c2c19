package com.solrator.identityGuard.mobile.sdk;

/**
 * Shared scratch buffer for unlock challenges; {@link Identity#getUnlockChallenge()} holds the
 * class lock while it reads or writes it.
 */
final class ChallengeBuffer {

    static byte[] buffer;

    private ChallengeBuffer() {
    }
}
