/*
 * A ValueEncoder for AliasBlock values, shared through one INSTANCE. When the class initializes,
 * INSTANCE is assigned before the static block, because static initializers run in textual order.
 * The block then builds twelve one-entry maps in ascending tag order and hands each to
 * JsonArrayUtils.wrap. Each map is keyed by FieldTag.class and holds an IntEncodingAnnotation with
 * that tag and Encoding.DEFAULT.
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

public final class TypedWriterStub4 implements ValueEncoder {
    public static final TypedWriterStub4 INSTANCE = new TypedWriterStub4();

    // Field properties for tags 1 to 12; the results are discarded.
    static {
        // Every map here differs only in its tag number, 1 through 12, and all use
        // Encoding.DEFAULT. Any exception in the block fails class initialization, so INSTANCE can
        // no longer be reached.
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
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(
                FieldTag.class,
                new IntEncodingAnnotation(8, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(
                FieldTag.class,
                new IntEncodingAnnotation(9, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(
                FieldTag.class,
                new IntEncodingAnnotation(10, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(
                FieldTag.class,
                new IntEncodingAnnotation(11, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(
                FieldTag.class,
                new IntEncodingAnnotation(12, Encoding.DEFAULT)));
    }

    @Override
    public void write(Object value, Object context) throws IOException {
        // value must be an AliasBlock and context an EncoderContext; otherwise the cast throws
        // ClassCastException.
        AliasBlock gameState = (AliasBlock) value;
        EncoderContext encoder = (EncoderContext) context;
        throw null;
    }
}
