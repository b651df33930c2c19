/*
 * Singleton encoder for BooleanFlagSourceD values. Initialising the class registers three FieldTag
 * annotation maps with ConfigRegistry, tags 1 to 3, each in its own single-entry map.
 */
package app.codec3;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;

import java.io.IOException;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import app.config.ConfigRegistry;

public final class ErrorEncoder implements ValueEncoder {

    public static final ErrorEncoder INSTANCE = new ErrorEncoder();

    @Override public void encode(Object value, Object target_) throws IOException {
        // A value that is not a BooleanFlagSourceD, or a target that is not an EncoderContext,
        // fails the cast with ClassCastException.
        BooleanFlagSourceD data = (BooleanFlagSourceD) value;
        EncoderContext target = (EncoderContext) target_;
        throw null;
    }

    static {
        // Registers one FieldTag map for each tag number 1 to 3, all with DEFAULT visibility.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT)));
    }
}
