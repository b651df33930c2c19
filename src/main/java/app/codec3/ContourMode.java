/*
 * Three contour settings with fixed integer codes 0, 1 and 2, returned by getValue.
 */
package app.codec3;

public enum ContourMode implements ValueHolder {
    UNKNOWN_CONTOURS(0),
    NO_CONTOURS(1),
    ALL_CONTOURS(2);
    private final int value;

    ContourMode(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
