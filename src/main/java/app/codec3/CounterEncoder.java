package app.codec3;

import java.io.IOException;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import app.config.ConfigRegistry;

public final class CounterEncoder implements ValueEncoder {

    public static final CounterEncoder INSTANCE = new CounterEncoder();

    @Override public void encode(Object value, Object target_) throws IOException {
        CounterData data = (CounterData) value;
        EncoderContext target = (EncoderContext) target_;
        throw null;
    }

    static {
        // Registers one MetricTag map for each tag number 1 to 7, all with DEFAULT visibility.
        // Each number gets its own single-entry map.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class, new IntAnnotationValue(1, AnnotationVisibility.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class, new IntAnnotationValue(2, AnnotationVisibility.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class, new IntAnnotationValue(3, AnnotationVisibility.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class, new IntAnnotationValue(4, AnnotationVisibility.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class, new IntAnnotationValue(5, AnnotationVisibility.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class, new IntAnnotationValue(6, AnnotationVisibility.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class, new IntAnnotationValue(7, AnnotationVisibility.DEFAULT)));
    }
}
