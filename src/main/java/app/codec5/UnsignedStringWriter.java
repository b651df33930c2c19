/*
 * A single shared instance of a CharBufferWriter that adds no behavior of its own.
 */
package app.codec5;

public final class UnsignedStringWriter extends CharBufferWriter {
    public static final UnsignedStringWriter INSTANCE = new UnsignedStringWriter();
}
