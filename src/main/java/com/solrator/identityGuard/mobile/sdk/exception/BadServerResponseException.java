package com.solrator.identityGuard.mobile.sdk.exception;

import strings.StringTable;

/**
 * Exception thrown when the response from the server is not valid.
 */
public class BadServerResponseException extends ConnectionFailedException {
	/**
	 * Constructs a new exception with the default message.
	 */
	public BadServerResponseException() {
		// This extends ConnectionFailedException, so handlers for connection failures also catch
		// bad responses.
		super(StringTable.get(1672));
	}

	/**
	 * Constructs an exception with the specified message.
	 *
	 * @param message Additional information regarding the exception.
	 */
	public BadServerResponseException(String message) {
		// parseResponse uses this form to say which check failed.
		super(message);
	}
}
