/*
 * Holds three integer constants, all set to zero.
 */
package app.cardless.mfa;

public final class DashboardCodes {
    public static final int codeA = 0;
    public static final int codeB = 0;
    public static final int codeC = 0;
}
