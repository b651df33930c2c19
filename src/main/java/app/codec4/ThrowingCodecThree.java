/*
 * Encoder with a shared INSTANCE for FormBindingBase; encode casts its arguments and then throws a
 * NullPointerException.
 */
package app.codec4;

import json.JsonArrayUtils;

import encoding.ValueEncoder;

import encoding.EncoderContext;

import java.io.IOException;

public final class ThrowingCodecThree implements encoding.ValueEncoder {

    public static final ThrowingCodecThree INSTANCE = new ThrowingCodecThree();

    static {
        // Class initialization wraps single-entry FieldTag maps for tags 1 and 2, with default
        // encoding, via JsonArrayUtils.wrap.
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(
                FieldTag.class,
                new IntEncodingAnnotation(1, Encoding.DEFAULT)
        ));
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(
                FieldTag.class,
                new IntEncodingAnnotation(2, Encoding.DEFAULT)
        ));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Wrong argument types fail here with ClassCastException.
        FormBindingBase m = (FormBindingBase) value;
        encoding.EncoderContext ctx =
                (encoding.EncoderContext) context;
        throw null;
    }
}
