/*
 * Holds two int constants, both set to zero, and no behavior.
 */
package app.dialog.listeners;

public final class Codes {

    public static final int FIRST_CODE = 0;

    public static final int SECOND_CODE = 0;

    public Codes() {
    }
}
