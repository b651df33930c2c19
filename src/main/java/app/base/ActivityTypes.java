/*
 * Holds the integer constant DEFAULT_TYPE, whose value is zero.
 */
package app.base;

public final class ActivityTypes {

    public static final int DEFAULT_TYPE = 0;
}
