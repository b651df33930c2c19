/*
 * Holds a single public integer constant shared by the activation handlers.
 */
package app.activation.handlers;

public final class ActivationConstants {
    public static final int DEFAULT_VALUE = 0;
}
