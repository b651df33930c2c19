/*
 * Singleton encoder for CounterData. Its static initialiser registers seven FieldTag annotation
 * maps with ConfigRegistry, numbered 1 to 7. This happens once, when the class is initialised.
 * Static initialisers run in declaration order, so INSTANCE already exists when the registrations
 * happen.
 */
package app.codec3;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;

import java.io.IOException;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import app.config.ConfigRegistry;

public final class CounterEncoder implements ValueEncoder {

    public static final CounterEncoder INSTANCE = new CounterEncoder();

    @Override public void encode(Object value, Object target_) throws IOException {
        // The casts reject a value or target of the wrong type with ClassCastException before any
        // encoding.
        CounterData data = (CounterData) value;
        EncoderContext target = (EncoderContext) target_;
        throw null;
    }

    static {
        // Registers one FieldTag map for each tag number 1 to 7, all with DEFAULT visibility.
        // Each number gets its own single-entry map.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(4, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(5, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(6, Encoding.DEFAULT)));
        // The statements run top to bottom, so tag 7 is registered last, after tags 1 to 6.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(7, Encoding.DEFAULT)));
    }
}
