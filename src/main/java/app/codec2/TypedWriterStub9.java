/*
 * A ValueEncoder for BaseProgressBinding2 values, shared through INSTANCE. At class
 * initialization, it passes one FieldTag map per tag to JsonArrayUtils.wrap. Each map holds an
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

public final class TypedWriterStub9 implements ValueEncoder {
    public static final TypedWriterStub9 INSTANCE = new TypedWriterStub9();

    // Field properties for tags 1 to 3; the results are discarded.
    static {
        // Runs once, after INSTANCE is assigned, because static initializers run in textual order.
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(
                FieldTag.class,
                new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(
                FieldTag.class,
                new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(
                FieldTag.class,
                new IntEncodingAnnotation(3, Encoding.DEFAULT)));
    }

    @Override
    public void write(Object value, Object context) throws IOException {
        // A non-BaseProgressBinding2 value or a non-EncoderContext context throws
        // ClassCastException.
        BaseProgressBinding2 stickyState = (BaseProgressBinding2) value;
        EncoderContext encoder = (EncoderContext) context;
        throw null;
    }
}
