/*
 * Encoder with a shared INSTANCE for ConfigBlockTwo; encode casts its arguments and then throws a
 * NullPointerException.
 */
package app.codec4;

import json.JsonArrayUtils;

import encoding.ValueEncoder;

import encoding.EncoderContext;

import java.io.IOException;

public final class ThrowingCodecSix implements encoding.ValueEncoder {

    public static final ThrowingCodecSix INSTANCE = new ThrowingCodecSix();

    static {
        // Class initialization wraps one FieldTag map for tag 1 via JsonArrayUtils.wrap.
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(
                FieldTag.class,
                new IntEncodingAnnotation(1, Encoding.DEFAULT)
        ));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Wrong argument types fail here with ClassCastException.
        ConfigBlockTwo m = (ConfigBlockTwo) value;
        encoding.EncoderContext ctx =
                (encoding.EncoderContext) context;
        throw null;
    }
}
