package com.solrator.identityGuard.mobile.sdk.exception;

import strings.StringTable;

/**
 * Thrown to indicate that a MAC value didn't match the calculated value.
 */
public class MacMismatchException extends IdentityGuardMobileException {
	/**
	 * Initializes the exception.
	 */
	public MacMismatchException() {
		// The default message comes from the string table.
		super(StringTable.get(29898));
    }

	/**
	 * Initializes the exception with the specified error message {@code message}.
	 */
	public MacMismatchException(final String message) {
		// The caller's message is used as given.
		super(message);
	}
}
