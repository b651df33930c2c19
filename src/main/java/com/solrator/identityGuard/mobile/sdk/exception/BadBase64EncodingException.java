package com.solrator.identityGuard.mobile.sdk.exception;

import strings.StringTable;

/**
 * Thrown to indicate that a message wasn't properly Base64 encoded.
 *
 */
public class BadBase64EncodingException extends IdentityGuardMobileException {
	/**
	 * Initializes the exception.
	 */
	public BadBase64EncodingException() {
		// The default message comes from the string table.
		super(StringTable.get(38149));
	}

	/**
	 * Initializes the exception with the specified error message {@code message}.
	 */
	public BadBase64EncodingException(final String message) {
		// The caller's message is used as given.
		super(message);
	}
}
