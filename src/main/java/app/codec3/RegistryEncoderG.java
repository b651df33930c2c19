/*
 * Encoder for ConfigUpdate values whose class initialization registers two FieldTag annotation
 * maps with ConfigRegistry; encode casts its arguments to ConfigUpdate and EncoderContext.
 */
package app.codec3;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import app.config.ConfigRegistry;

public final class RegistryEncoderG implements ValueEncoder {
    /**
     * Built before the static block, as static initializers run in textual order.
     */
    public static final RegistryEncoderG INSTANCE = new RegistryEncoderG();

    public RegistryEncoderG() {
    }

    @Override // encoding.ValueEncoder
    public final void encode(Object value, Object context) throws IOException {
        // A value that is not a ConfigUpdate throws ClassCastException here.
        ConfigUpdate configUpdate = (ConfigUpdate) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    static {
        // Runs once, when the class is initialized. It registers single-entry FieldTag maps for
        // tag numbers 1 and 2.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        // Both annotations carry Encoding.DEFAULT.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
    }
}
