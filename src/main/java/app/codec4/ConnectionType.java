/*
 * Enumerates four connection kinds, each of which reports a fixed integer code from 0 to 3 through
 * getCode.
 */
package app.codec4;

public enum ConnectionType implements CodeProvider {
    TYPE_UNKNOWN(0), TYPE_THIN(1), TYPE_THICK(2), TYPE_GMV(3);

    private final int value;

    ConnectionType(int value) {
        this.value = value;
    }

    @Override
    public final int getCode() {
        return value;
    }
}
