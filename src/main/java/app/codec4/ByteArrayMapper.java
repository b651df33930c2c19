/*
 * Casts the input to byte[] and returns it as is; null passes through, and any other type throws
 * ClassCastException.
 */
package app.codec4;

import functions.Transformer;

public final class ByteArrayMapper implements Transformer {
    public static final ByteArrayMapper INSTANCE = new ByteArrayMapper();

    @Override    // functions.Transformer
    public final Object apply(Object obj) {
        return (byte[]) obj;
    }
}
