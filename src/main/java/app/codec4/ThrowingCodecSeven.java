/*
 * Encoder with a shared INSTANCE for LayoutBaseBinding whose encode writes nothing: it casts its
 * arguments and then throws a NullPointerException.
 */
package app.codec4;

import json.JsonArrayUtils;

import encoding.ValueEncoder;

import encoding.EncoderContext;

import java.io.IOException;

public final class ThrowingCodecSeven implements encoding.ValueEncoder {

    public static final ThrowingCodecSeven INSTANCE = new ThrowingCodecSeven();

    static {
        // Class initialization builds single-entry FieldTag annotation maps for tags 1 to 5 with
        // default encoding and passes each to JsonArrayUtils.wrap in tag order.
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
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(
                FieldTag.class,
                new IntEncodingAnnotation(4, Encoding.DEFAULT)
        ));
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(
                FieldTag.class,
                new IntEncodingAnnotation(5, Encoding.DEFAULT)
        ));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value or context of another type makes these casts throw ClassCastException before
        // anything else happens.
        LayoutBaseBinding m = (LayoutBaseBinding) value;
        encoding.EncoderContext ctx =
                (encoding.EncoderContext) context;
        throw null;
    }
}
