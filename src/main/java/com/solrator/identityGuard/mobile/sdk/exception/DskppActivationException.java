package com.solrator.identityGuard.mobile.sdk.exception;

import strings.StringTable;

/**
 * Exception thrown when there's a problem executing a DSKPP command.
 */
public class DskppActivationException extends IdentityGuardMobileException {

	/**
	 * DSKPP status code.
	 */
	private final int code;

	/**
	 * Construct a new exception with a predefined error message and specified
	 * DSKPP status as error code.
	 *
	 * @param code DSKPP error code.
	 */
	public DskppActivationException(final int code) {
		// Every code shares one fixed table message; only the code tells the failures apart.
		this(StringTable.get(11860), code);
	}

	/**
	 * Constructor for a specified error message and the corresponding DSKPP
	 * error code.
	 *
	 * @param message Error message to associate with this exception.
	 * @param code DSKPP error code.
	 */
	public DskppActivationException(final String message, final int code) {
		super(message);
		// The code is stored as given, with no range check, and getCode returns it unchanged.
		this.code = code;
	}

	/**
	 * Returns the DSKPP error code.
	 *
	 * @return DSKPP error code.
	 */
	public int getCode() {
		return code;
	}
}
