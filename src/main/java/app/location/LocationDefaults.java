/*
 * Holds one int constant, defaultValue, set to zero.
 */
package app.location;

public final class LocationDefaults {
    public static final int defaultValue = 0;
}
