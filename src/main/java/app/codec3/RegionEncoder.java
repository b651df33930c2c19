package app.codec3;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;

import app.config.ConfigRegistry;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

/**
 * Encodes Region values. The class has no fields, so the single INSTANCE can be shared.
 */
public final class RegionEncoder implements ValueEncoder {

    public static final RegionEncoder INSTANCE = new RegionEncoder();

    static {
        // Runs once at class initialization and registers tags 1 to 3, each in its own new map
        // keyed by FieldTag.class.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(3, Encoding.DEFAULT)));
    }

    @Override
    public final void encode(Object rawValue, Object rawContext) throws IOException {
        // Anything other than a Region throws ClassCastException here.
        Region target = (Region) rawValue;
        EncoderContext context = (EncoderContext) rawContext;
        throw null;
    }
}
