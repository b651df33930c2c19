/*
 * Single-method contract for types that expose an integer code, as SensorType does.
 */
package app.codec3;

public interface ValueHolder {
    int getValue();
}
