/*
 * Encoder with a shared INSTANCE for SettingsBlock; encode casts its arguments and then throws a
 * NullPointerException.
 */
package app.codec4;

import json.JsonArrayUtils;

import encoding.ValueEncoder;

import encoding.EncoderContext;

import java.io.IOException;

public final class ThrowingCodecTwo implements encoding.ValueEncoder {

    public static final ThrowingCodecTwo INSTANCE = new ThrowingCodecTwo();

    static {
        // Class initialization builds single-entry FieldTag annotation maps for tags 1, 2 and 3
        // with default encoding and passes each to JsonArrayUtils.wrap in tag order.
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(
                FieldTag.class,
                new IntEncodingAnnotation(1, Encoding.DEFAULT)
        ));
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(
                FieldTag.class,
                new IntEncodingAnnotation(2, Encoding.DEFAULT)
        ));
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(
                FieldTag.class,
                new IntEncodingAnnotation(3, Encoding.DEFAULT)
        ));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value or context of another type makes these casts throw ClassCastException.
        SettingsBlock m = (SettingsBlock) value;
        encoding.EncoderContext ctx =
                (encoding.EncoderContext) context;
        throw null;
    }
}
