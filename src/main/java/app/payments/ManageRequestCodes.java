/*
 * Two public int constants, codeOne and codeTwo, both set to zero.
 */
package app.payments;

public final class ManageRequestCodes {

    public static final int codeTwo = 0;

    public static final int codeOne = 0;
}
