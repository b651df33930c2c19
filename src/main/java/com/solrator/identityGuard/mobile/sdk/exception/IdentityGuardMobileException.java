package com.solrator.identityGuard.mobile.sdk.exception;

/**
 * <p>Base checked exception of the SDK.</p>
 *
 */
public class IdentityGuardMobileException extends Exception {

    /**
     * Details about the exception. Can be {@code null}.
     */
    private String message;

    /**
     * Initiate an exception that does not impose any special condition or requirement.
     */
    public IdentityGuardMobileException() {
    }

    /**
     * Initiate an exception and give it a specified message.
     *
     * @param message
     *             Information about the exception.
     */
    public IdentityGuardMobileException(final String message) {
        // The message is kept in this class's own field, and getMessage, getLocalizedMessage and
        // toString all read it through the override.
        this.message = message;
    }

    /**
     * Initiate an exception and give it a specified message.
     *
     * @param message
     *             Information about the exception.
     * @param cause
     *             Underlying throwable causing the exception.
     */
    public IdentityGuardMobileException(final String message, final Throwable cause) {
        this.message = message;
        // The cause is kept in this class's own field, and getCause returns it.
        this.cause = cause;
    }


    /**
     * Returns the <b>cause</b> of an exception, or <b>null</b> if unknown.
     *
     * @return the <b>cause</b> or <b>null</b> if unknown. 
     */
    public Throwable getCause() {
        return cause == null ? null : cause;
    }

    /**
     * Returns detailed information about the exception, or the class name if
     * no message was set.
     *
     * @return
     *             Detailed information about the exception.
     */
    public String getMessage() {
        if (message == null) {
            // With no message set, this returns the class name instead of null, for example the
            // fully qualified name of MacMismatchException.
            return getClass().getName();
        }
        return message;
    }

    /**
     * Set information about the exception.
     *
     * @param message Information about the exception.
     */
    public void setMessage(final String message) {
        // The message can be replaced after construction. Setting it to null brings back the
        // class-name fallback.
        this.message = message;
    }

    /**
     * Returns detailed information about the exception. This has the same
     * information as that returned by <code>getMessage</code>.
     *
     * @return Detailed information about the exception. Has the same information
     *         as that returned by {@code getMessage}.
     */
    public String toString() {
        // Unlike Throwable's default, the class name is not prefixed when a message is set.
        return getMessage();
    }

    /**
     * Underlying cause of the exception.
     */
    private Throwable cause;

}
