/*
 * Enum of three modes, each carrying a fixed int (0, 1 or 2) that getValue returns.
 */
package app.codec3;

public enum Performance implements ValueHolder {
    UNKNOWN_PERFORMANCE(0),
    FAST(1),
    ACCURATE(2);

    private final int value;

    private Performance(final int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
