/*
 * Singleton encoder for StatusData. Initialising the class registers two FieldTag annotation maps
 * with ConfigRegistry, tags 1 and 2, each in its own map.
 */
package app.codec3;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;

import java.io.IOException;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import app.config.ConfigRegistry;

public final class StatusEncoder implements ValueEncoder {

    public static final StatusEncoder INSTANCE = new StatusEncoder();

    @Override public void encode(Object value, Object target_) throws IOException {
        // Arguments of the wrong type fail the casts with ClassCastException.
        StatusData data = (StatusData) value;
        EncoderContext target = (EncoderContext) target_;
        throw null;
    }

    static {
        // Registers one FieldTag map for each tag number 1 and 2, with DEFAULT visibility.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
    }
}
