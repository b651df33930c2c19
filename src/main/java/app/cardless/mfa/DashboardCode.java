/*
 * Holds one integer constant, set to zero.
 */
package app.cardless.mfa;

public final class DashboardCode {
    public static final int code = 0;
}
