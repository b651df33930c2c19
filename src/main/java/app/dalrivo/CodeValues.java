/*
 * Two int constants, both set to zero.
 */
package app.dalrivo;

public final class CodeValues {
    public static final int FIRST = 0;
    public static final int SECOND = 0;
}
