package app.codec3;

import java.io.IOException;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import app.config.ConfigRegistry;

public final class SpanEncoder implements ValueEncoder {

    public static final SpanEncoder INSTANCE = new SpanEncoder();

    @Override public void encode(Object value, Object target_) throws IOException {
        OthersFocusListener data = (OthersFocusListener) value;
        EncoderContext target = (EncoderContext) target_;
        throw null;
    }

    static {
        // Each statement registers one map that pairs MetricTag with a single tag number, here 1
        // to 4, with DEFAULT visibility.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class, new IntAnnotationValue(1, AnnotationVisibility.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class, new IntAnnotationValue(2, AnnotationVisibility.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class, new IntAnnotationValue(3, AnnotationVisibility.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class, new IntAnnotationValue(4, AnnotationVisibility.DEFAULT)));
    }
}
