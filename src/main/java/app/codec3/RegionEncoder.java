package app.codec3;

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
        // keyed by MetricTag.class.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class,
                new IntAnnotationValue(1, AnnotationVisibility.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class,
                new IntAnnotationValue(2, AnnotationVisibility.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class,
                new IntAnnotationValue(3, AnnotationVisibility.DEFAULT)));
    }

    @Override
    public final void encode(Object rawValue, Object rawContext) throws IOException {
        // Anything other than a Region throws ClassCastException here.
        Region target = (Region) rawValue;
        EncoderContext context = (EncoderContext) rawContext;
        throw null;
    }
}
