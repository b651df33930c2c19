package com.solrator.identityGuard.mobile.sdk.tokenproviders;

/**
 * The kinds of soft token an identity holds: time-based OTPs and OCRA challenge responses.
 */
public enum SoftTokenType {
    OATH_TOTP,
    OATH_OCRA
}
