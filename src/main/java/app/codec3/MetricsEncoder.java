package app.codec3;

import app.config.ConfigRegistry;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

/**
 * Encodes DialogBinding values. There are no fields, so the shared INSTANCE serves every caller.
 */
public final class MetricsEncoder implements ValueEncoder {

    public static final MetricsEncoder INSTANCE = new MetricsEncoder();

    static {
        // Registers ten tags, 1 to 10 in ascending order, when the class is initialized. Each call
        // builds a separate single-entry map keyed by MetricTag.class, so registrations do not
        // share state.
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
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class,
                new IntAnnotationValue(8, AnnotationVisibility.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class,
                new IntAnnotationValue(9, AnnotationVisibility.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class,
                new IntAnnotationValue(10, AnnotationVisibility.DEFAULT)));
    }

    @Override
    public final void encode(Object rawValue, Object rawContext) throws IOException {
        // The value must be a DialogBinding, otherwise this cast throws ClassCastException.
        DialogBinding target = (DialogBinding) rawValue;
        EncoderContext context = (EncoderContext) rawContext;
        throw null;
    }
}
