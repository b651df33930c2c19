package app.codec3;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import app.config.ConfigRegistry;

/**
 * Encoder for SessionInfo values. Callers share INSTANCE, although the public constructor still
 * allows other instances.
 */
public final class RegistryEncoderH implements ValueEncoder {
    public static final RegistryEncoderH INSTANCE = new RegistryEncoderH();

    public RegistryEncoderH() {
    }

    @Override // encoding.ValueEncoder
    public final void encode(Object value, Object context) throws IOException {
        SessionInfo sessionInfo = (SessionInfo) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    static {
        // Runs once, when the class is initialized. It registers one single-entry MetricTag map
        // for each tag number from 1 to 3, in ascending order.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class, new IntAnnotationValue(1, AnnotationVisibility.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class, new IntAnnotationValue(2, AnnotationVisibility.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class, new IntAnnotationValue(3, AnnotationVisibility.DEFAULT)));
    }
}
