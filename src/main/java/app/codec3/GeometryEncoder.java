package app.codec3;

import app.config.ConfigRegistry;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

/**
 * Encodes IntFlagSourceS values. There are no instance fields, so one shared INSTANCE serves all
 * callers.
 */
public final class GeometryEncoder implements ValueEncoder {

    public static final GeometryEncoder INSTANCE = new GeometryEncoder();

    static {
        // Registers seven tags, 1 through 7 in ascending order, at class initialization. Each call
        // gets a separate new map keyed by MetricTag.class.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class,
                new IntAnnotationValue(1, AnnotationVisibility.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class,
                new IntAnnotationValue(2, AnnotationVisibility.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class,
                new IntAnnotationValue(3, AnnotationVisibility.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class,
                new IntAnnotationValue(4, AnnotationVisibility.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class,
                new IntAnnotationValue(5, AnnotationVisibility.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class,
                new IntAnnotationValue(6, AnnotationVisibility.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class,
                new IntAnnotationValue(7, AnnotationVisibility.DEFAULT)));
    }

    @Override
    public final void encode(Object rawValue, Object rawContext) throws IOException {
        // Passing anything other than an IntFlagSourceS makes this cast throw ClassCastException.
        IntFlagSourceS target = (IntFlagSourceS) rawValue;
        EncoderContext context = (EncoderContext) rawContext;
        throw null;
    }
}
