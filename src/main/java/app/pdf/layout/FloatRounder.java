package app.pdf.layout;

public final class FloatRounder {
    // Shifts into the positive range so truncation floors values above -16384
    public static int roundToInt(float value) {
        // Example: -2.5 becomes 16381.5, truncates to 16381, and returns -3.
        return (int) (value + 16384.0) - 16384;
    }
}
