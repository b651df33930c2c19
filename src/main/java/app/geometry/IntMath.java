/*
 * Holds two static integer helpers: one rounds a float half away from zero, the other sums an int
 * array.
 */
package app.geometry;

public final class IntMath {

    public static int round(float value) {
        float f;
        if (value < 0.0F) {
            f = -0.5F;
        } else {
            f = 0.5F;
        }
        // The cast truncates toward zero, so adding ±0.5 first rounds halves away from zero: 2.5
        // gives 3, -2.5 gives -3 and -1.4 gives -1.
        return (int) (value + f);
    }

    public static int sum(int[] values) {
        int i = 0;
        int k = values.length;
        for (int j = 0;; j++) {
            if (j >= k)
                return i;
            // An empty array gives 0, and a total past Integer.MAX_VALUE wraps around silently.
            i += values[j];
        }
    }
}
