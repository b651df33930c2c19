/*
 * Holds a fixed array of seven integer attribute resource IDs.
 */
package app.theme;

public final class ThemeAttrs {
    public static final int[] attributeIds = {
            2130970391, 2130970392, 2130970393, 2130970394,
            2130970395, 2130970396, 2130970397
    };
}
