/*
 * Non-final class exposing one int constant, DEFAULT_VALUE, equal to zero.
 */
package app.ui.callbacks3;

public class DefaultConstants {
    public static final int DEFAULT_VALUE = 0;
}
