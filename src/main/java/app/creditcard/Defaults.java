/*
 * Holds a shared zero constant meaning that no flag bits are set.
 */
package app.creditcard;

public final class Defaults {

    public static final int NO_FLAGS = 0;

}
