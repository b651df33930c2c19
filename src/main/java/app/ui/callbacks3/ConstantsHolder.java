/*
 * Holds one int constant, DEFAULT_VALUE, fixed at zero.
 */
package app.ui.callbacks3;

public final class ConstantsHolder {

    public static final int DEFAULT_VALUE = 0;

}
