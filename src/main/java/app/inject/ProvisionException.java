/*
 * An injection exception that passes only a message string to its superclass.
 */
package app.inject;

public final class ProvisionException extends InjectionException {
    public ProvisionException(String message) {
        super(message);
    }
}
