/*
 * Holds one int constant, zero, and no behavior.
 */
package statement;

public final class Defaults {

    public static final int DEFAULT_CODE = 0;

    public Defaults() {
    }
}
