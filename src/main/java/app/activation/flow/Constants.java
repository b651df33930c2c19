/*
 * Holds a single shared integer flag whose value is zero.
 */
package app.activation.flow;

public final class Constants {
    public static final int DEFAULT_FLAG = 0;
}
