package app.codec3;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;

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
        // Runs once, when the class is initialized. It registers one single-entry FieldTag map
        // for each tag number from 1 to 3, in ascending order.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT)));
    }
}
