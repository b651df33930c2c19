/*
 * A Transformer that casts its input to byte[]; a non-array input throws ClassCastException, and
 * null passes through unchanged.
 */
package app.codec3;

import app.function.Transformer;

public final class ByteArrayConverter implements Transformer {
    public static final ByteArrayConverter INSTANCE = new ByteArrayConverter();

    @Override
    public final Object apply(Object obj) {
        return (byte[]) obj;
    }
}
