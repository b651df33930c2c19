/*
 * ValueEncoder singleton for CoreConfig values whose class initializer builds seven FieldTag
 * bindings, numbered 1 to 7, all with Encoding.DEFAULT.
 */
package app.codec;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;
import json.JsonArrayUtils;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

public final class CoreConfigEncoder implements ValueEncoder {
    public static final CoreConfigEncoder INSTANCE = new CoreConfigEncoder();

    static {
        // Every binding is keyed by the FieldTag annotation class and goes into its own one-entry
        // map before being passed to JsonArrayUtils.wrap.
        Class cls = FieldTag.class;
        JsonArrayUtils.wrap(ClassKeyedMap.mapOf(cls, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(ClassKeyedMap.mapOf(cls, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(ClassKeyedMap.mapOf(cls, new IntEncodingAnnotation(3, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(ClassKeyedMap.mapOf(cls, new IntEncodingAnnotation(4, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(ClassKeyedMap.mapOf(cls, new IntEncodingAnnotation(5, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(ClassKeyedMap.mapOf(cls, new IntEncodingAnnotation(6, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(ClassKeyedMap.mapOf(cls, new IntEncodingAnnotation(7, Encoding.DEFAULT)));
    }

    @Override
    public final void encode(Object content, Object obj) throws IOException {
        // The casts are unchecked, so a caller must pass a CoreConfig and an EncoderContext or get
        // ClassCastException.
        CoreConfig coreConfig = (CoreConfig) content;
        EncoderContext encoderContext = (EncoderContext) obj;
        throw null;
    }
}
