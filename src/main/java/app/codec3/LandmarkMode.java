/*
 * Three landmark settings mapped to fixed integer codes 0 to 2, returned by getValue.
 */
package app.codec3;

public enum LandmarkMode implements ValueHolder {
    UNKNOWN_LANDMARKS(0),
    NO_LANDMARKS(1),
    ALL_LANDMARKS(2);
    private final int value;

    LandmarkMode(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
