package com.solrator.identityGuard.mobile.sdk.exception;

import strings.StringTable;

/**
 * Exception thrown when a launch link is invalid.
 */
public class InvalidLaunchLinkException extends IdentityGuardMobileException {
	/**
	 * Initializes the exception.
	 */
	public InvalidLaunchLinkException() {
		// The default message comes from the string table.
		super(StringTable.get(11068));
	}

	/**
	 * Initializes the exception with the specified error message {@code message}.
	 */
	public InvalidLaunchLinkException(final String message) {
		// The caller's message is used as given.
		super(message);
	}
}
