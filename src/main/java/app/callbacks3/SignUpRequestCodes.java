/*
 * Holds a single integer constant, set to zero.
 */
package app.callbacks3;

public final class SignUpRequestCodes {
    public static final int requestCode = 0;
}
