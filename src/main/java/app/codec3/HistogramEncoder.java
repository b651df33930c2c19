package app.codec3;

import java.io.IOException;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import app.config.ConfigRegistry;

public final class HistogramEncoder implements ValueEncoder {

    public static final HistogramEncoder INSTANCE = new HistogramEncoder();

    @Override public void encode(Object value, Object target_) throws IOException {
        BooleanFlagSourceE data = (BooleanFlagSourceE) value;
        EncoderContext target = (EncoderContext) target_;
        throw null;
    }

    static {
        // Registers one MetricTag map for each tag number 1 to 5, all with DEFAULT visibility.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class, new IntAnnotationValue(1, AnnotationVisibility.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class, new IntAnnotationValue(2, AnnotationVisibility.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class, new IntAnnotationValue(3, AnnotationVisibility.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class, new IntAnnotationValue(4, AnnotationVisibility.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class, new IntAnnotationValue(5, AnnotationVisibility.DEFAULT)));
    }
}
