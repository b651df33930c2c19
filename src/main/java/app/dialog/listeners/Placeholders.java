/*
 * Holds one int constant set to zero and nothing else.
 */
package app.dialog.listeners;

public final class Placeholders {

    public static final int PLACEHOLDER_ID = 0;

    public Placeholders() {
    }
}
