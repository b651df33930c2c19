package app.codec3;

import app.config.ConfigRegistry;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

/**
 * Encodes EmptyHolderB values through a shared, stateless INSTANCE.
 */
public final class LandmarkEncoder implements ValueEncoder {

    public static final LandmarkEncoder INSTANCE = new LandmarkEncoder();

    static {
        // Registers five tags, 1 to 5 in order, when the class is initialized. Every registration
        // receives its own single-entry map keyed by MetricTag.class.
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
    }

    @Override
    public final void encode(Object rawValue, Object rawContext) throws IOException {
        // The value must be an EmptyHolderB, otherwise the cast throws ClassCastException.
        EmptyHolderB target = (EmptyHolderB) rawValue;
        EncoderContext context = (EncoderContext) rawContext;
        throw null;
    }
}
