package com.solrator.identityGuard.mobile.sdk.exception;

import strings.StringTable;

/**
 * Indicates that the maximum size of a server response was reached.
 *
 */
public class MaxSizeReachedException extends IdentityGuardMobileException {

	/* Default constructor. */
	public MaxSizeReachedException() {
		// The default message comes from the string table.
		super(StringTable.get(34614));
	}

	/* Parameterized constructor. */
	public MaxSizeReachedException(String message) {
		// The caller's message is used as given.
		super(message);
	}
}
