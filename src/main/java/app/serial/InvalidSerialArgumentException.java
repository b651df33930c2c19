/*
 * Unchecked IllegalArgumentException subtype carrying only a message, catchable as its parent.
 */
package app.serial;

public final class InvalidSerialArgumentException extends IllegalArgumentException {
    public InvalidSerialArgumentException(String str) {
        super(str);
    }
}
