/*
 * A ValueEncoder for KeyBlock values, shared through one INSTANCE. INSTANCE is created before the
 * static block, since static initializers run in textual order. The block then passes to
 * JsonArrayUtils.wrap, once per tag, a one-entry map from FieldTag.class to an
 * IntEncodingAnnotation with Encoding.DEFAULT.
 */
package app.codec2;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;
import app.codec4.MapFactory;
import json.JsonArrayUtils;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

public final class TypedWriterStub10 implements ValueEncoder {
    public static final TypedWriterStub10 INSTANCE = new TypedWriterStub10();

    // Field properties for tags 1 to 5; the results are discarded.
    static {
        // The entries differ only in their tag number; an exception here fails class
        // initialization.
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(
                FieldTag.class,
                new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(
                FieldTag.class,
                new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(
                FieldTag.class,
                new IntEncodingAnnotation(3, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(
                FieldTag.class,
                new IntEncodingAnnotation(4, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(
                FieldTag.class,
                new IntEncodingAnnotation(5, Encoding.DEFAULT)));
    }

    @Override
    public void write(Object value, Object context) throws IOException {
        // value must be a KeyBlock and context an EncoderContext, or the cast throws
        // ClassCastException.
        KeyBlock credentialState = (KeyBlock) value;
        EncoderContext encoder = (EncoderContext) context;
        throw null;
    }
}
