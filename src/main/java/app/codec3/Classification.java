/*
 * Three classification settings, each carrying a fixed integer code from 0 to 2 that getValue
 * returns.
 */
package app.codec3;

public enum Classification implements ValueHolder {
    UNKNOWN_CLASSIFICATIONS(0),
    NO_CLASSIFICATIONS(1),
    ALL_CLASSIFICATIONS(2);
    private final int value;
    Classification(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
