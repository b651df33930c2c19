/*
 * A stateless ValueEncoder for IntFlagSourceS values, reached through its shared INSTANCE. Its
 * FieldTag annotations are handed to ConfigRegistry in the static block. That block runs on first
 * use of the class, so registration has finished before any caller can reach encode.
 */
package app.codec3;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;

import app.config.ConfigRegistry;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

public final class GeometryEncoder implements ValueEncoder {

    /**
     * Single shared instance; the encoder has no fields, so one object serves every caller.
     */
    public static final GeometryEncoder INSTANCE = new GeometryEncoder();

    static {
        // Registers seven tags, 1 through 7 in ascending order, at class initialization. Each call
        // gets a separate new map keyed by FieldTag.class.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(3, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(4, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(5, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(6, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(7, Encoding.DEFAULT)));
    }

    @Override
    public final void encode(Object rawValue, Object rawContext) throws IOException {
        // Throws ClassCastException when given anything other than an IntFlagSourceS value and an
        // EncoderContext.
        IntFlagSourceS target = (IntFlagSourceS) rawValue;
        EncoderContext context = (EncoderContext) rawContext;
        throw null;
    }
}
