/*
 * A ValueEncoder for ActivationCodeViewModel values, shared through one INSTANCE. When the class
 * initializes, INSTANCE is created first, since static initializers run in textual order. The
 * static block then builds a one-entry map from FieldTag.class to an IntEncodingAnnotation with
 * Encoding.DEFAULT for each tag, and hands each map to JsonArrayUtils.wrap.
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

public final class TypedWriterStub2 implements ValueEncoder {
    public static final TypedWriterStub2 INSTANCE = new TypedWriterStub2();

    // Field properties for tags 1 to 7; the results are discarded.
    static {
        // The seven maps differ only in tag number; an exception here fails class initialization,
        // leaving the class unusable.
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
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(
                FieldTag.class,
                new IntEncodingAnnotation(6, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(
                FieldTag.class,
                new IntEncodingAnnotation(7, Encoding.DEFAULT)));
    }

    @Override
    public void write(Object value, Object context) throws IOException {
        // value must be an ActivationCodeViewModel and context an EncoderContext, or the cast
        // throws ClassCastException.
        ActivationCodeViewModel authState = (ActivationCodeViewModel) value;
        EncoderContext reqWriter = (EncoderContext) context;
        throw null;
    }
}
