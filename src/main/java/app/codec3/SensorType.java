/*
 * Four sensor types, each exposing a fixed integer code from 0 to 3 through ValueHolder.
 */
package app.codec3;

public enum SensorType implements ValueHolder { TYPE_UNKNOWN(0), TYPE_THIN(1), TYPE_THICK(2), TYPE_GMV(3);

    private final int code;
    SensorType(int code) { this.code = code; }

    @Override
    public int getValue() { return code; }
}
