/*
 * Checked exception for third-party license problems, carrying a default or caller-given message
 * but never a cause.
 */
package com.solrator.identityGuard.mobile.sdk.exception;

import strings.StringTable;

/**
 * Exception indicating a third-party license problem.
 *
 */
public class ThirdPartyLicenseException extends IdentityGuardMobileException {
    /**
     * Takes its default message from the string table.
     */
    public ThirdPartyLicenseException() {
        super(StringTable.get(38046));
    }

    public ThirdPartyLicenseException(final String message) {
        super(message);
    }
}
