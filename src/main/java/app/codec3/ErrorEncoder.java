package app.codec3;

import java.io.IOException;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import app.config.ConfigRegistry;

public final class ErrorEncoder implements ValueEncoder {

    public static final ErrorEncoder INSTANCE = new ErrorEncoder();

    @Override public void encode(Object value, Object target_) throws IOException {
        BooleanFlagSourceD data = (BooleanFlagSourceD) value;
        EncoderContext target = (EncoderContext) target_;
        throw null;
    }

    static {
        // Registers one MetricTag map for each tag number 1 to 3, all with DEFAULT visibility.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class, new IntAnnotationValue(1, AnnotationVisibility.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class, new IntAnnotationValue(2, AnnotationVisibility.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class, new IntAnnotationValue(3, AnnotationVisibility.DEFAULT)));
    }
}
