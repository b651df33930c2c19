package app.codec3;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import app.config.ConfigRegistry;

public final class RegistryEncoderE implements ValueEncoder {
    public static final RegistryEncoderE INSTANCE = new RegistryEncoderE();

    public RegistryEncoderE() {
    }

    @Override // encoding.ValueEncoder
    public final void encode(Object value, Object context) throws IOException {
        // These casts throw ClassCastException unless the encoder is given a DeviceStatus and an
        // EncoderContext.
        DeviceStatus deviceStatus = (DeviceStatus) value;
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
