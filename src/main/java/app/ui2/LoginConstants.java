/*
 * Holds one integer constant, zero, named NONE.
 */
package app.ui2;

public final class LoginConstants {
    public static final int NONE = 0;
}
