/*
 * A ValueEncoder for RouteBlock values, shared through INSTANCE. At class initialization, one
 * FieldTag map with an IntEncodingAnnotation and Encoding.DEFAULT goes to JsonArrayUtils.wrap.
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

public final class TypedWriterStub12 implements ValueEncoder {
    public static final TypedWriterStub12 INSTANCE = new TypedWriterStub12();

    // Field properties for tag 1; the result is discarded.
    static {
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(
                FieldTag.class,
                new IntEncodingAnnotation(1, Encoding.DEFAULT)));
    }

    @Override
    public void write(Object value, Object context) throws IOException {
        // A non-RouteBlock value or a non-EncoderContext context throws ClassCastException.
        RouteBlock labelEntry = (RouteBlock) value;
        EncoderContext labelEntryWriter = (EncoderContext) context;
        throw null;
    }
}
