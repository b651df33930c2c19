/*
 * Singleton encoder for OthersFocusListener values. Its static initialiser registers four FieldTag
 * annotation maps with ConfigRegistry, tags 1 to 4, when the class is first initialised.
 */
package app.codec3;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;

import java.io.IOException;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import app.config.ConfigRegistry;

public final class SpanEncoder implements ValueEncoder {

    public static final SpanEncoder INSTANCE = new SpanEncoder();

    @Override public void encode(Object value, Object target_) throws IOException {
        // Arguments of the wrong type fail these casts with ClassCastException.
        OthersFocusListener data = (OthersFocusListener) value;
        EncoderContext target = (EncoderContext) target_;
        throw null;
    }

    static {
        // Each statement registers one map that pairs FieldTag with a single tag number, here 1
        // to 4, with DEFAULT visibility.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT)));
        // The statements run top to bottom, so tag 4 is registered last.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(4, Encoding.DEFAULT)));
    }
}
