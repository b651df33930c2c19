package app.codec3;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import app.config.ConfigRegistry;

/**
 * Encoder for ConfigUpdate values. Callers share INSTANCE, although the public constructor still
 * allows other instances.
 */
public final class RegistryEncoderG implements ValueEncoder {
    public static final RegistryEncoderG INSTANCE = new RegistryEncoderG();

    public RegistryEncoderG() {
    }

    @Override // encoding.ValueEncoder
    public final void encode(Object value, Object context) throws IOException {
        ConfigUpdate configUpdate = (ConfigUpdate) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    static {
        // Runs once, when the class is initialized. It registers single-entry MetricTag maps for
        // tag numbers 1 and 2.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class, new IntAnnotationValue(1, AnnotationVisibility.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class, new IntAnnotationValue(2, AnnotationVisibility.DEFAULT)));
    }
}
