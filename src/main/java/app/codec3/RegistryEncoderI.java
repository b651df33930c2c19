package app.codec3;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import app.config.ConfigRegistry;

/**
 * Encoder for MfaAuthContinuation values. Callers share INSTANCE, although the public constructor
 * still allows other instances.
 */
public final class RegistryEncoderI implements ValueEncoder {
    public static final RegistryEncoderI INSTANCE = new RegistryEncoderI();

    public RegistryEncoderI() {
    }

    @Override // encoding.ValueEncoder
    public final void encode(Object value, Object context) throws IOException {
        MfaAuthContinuation mfaAuthContinuation = (MfaAuthContinuation) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    static {
        // Runs once, when the class is initialized. It registers one single-entry FieldTag map
        // for each tag number from 1 to 3, in ascending order, one call per tag.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT)));
    }
}
