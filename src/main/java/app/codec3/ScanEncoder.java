package app.codec3;

import app.config.ConfigRegistry;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

/**
 * Encodes Scan values. The class has no fields, so INSTANCE is safe to share.
 */
public final class ScanEncoder implements ValueEncoder {

    public static final ScanEncoder INSTANCE = new ScanEncoder();

    static {
        // Registers tags 1, 2 and 3 when the class is initialized. Each registration gets a fresh
        // map.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class,
                new IntAnnotationValue(1, AnnotationVisibility.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class,
                new IntAnnotationValue(2, AnnotationVisibility.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class,
                new IntAnnotationValue(3, AnnotationVisibility.DEFAULT)));
    }

    @Override
    public final void encode(Object rawValue, Object rawContext) throws IOException {
        // Any value that is not a Scan throws ClassCastException here.
        Scan target = (Scan) rawValue;
        EncoderContext context = (EncoderContext) rawContext;
        throw null;
    }
}
