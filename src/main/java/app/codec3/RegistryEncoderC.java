/*
 * Encoder for ClientInfo values whose class initialization feeds eight FieldTag annotation maps
 * into ConfigRegistry. The shared INSTANCE is constructed first, and the registrations run after
 * it. encode casts its arguments to ClientInfo and EncoderContext.
 */
package app.codec3;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import app.config.ConfigRegistry;

public final class RegistryEncoderC implements ValueEncoder {
    /**
     * The constructor is public, but this field offers one shared instance, and reading it can
     * trigger class initialization and so the registrations below.
     */
    public static final RegistryEncoderC INSTANCE = new RegistryEncoderC();

    public RegistryEncoderC() {
    }

    @Override // encoding.ValueEncoder
    public final void encode(Object value, Object context) throws IOException {
        // Passing anything but a ClientInfo, or a context that is not an EncoderContext, throws
        // ClassCastException here.
        ClientInfo clientInfo = (ClientInfo) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    static {
        // Runs once, when the class is initialized. It registers eight single-entry FieldTag
        // maps, numbered 1 to 8 in ascending order, one map per registration call.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        // Each call pairs FieldTag.class with an annotation holding the tag number and
        // Encoding.DEFAULT.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(4, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(5, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(6, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(7, Encoding.DEFAULT)));
        // The annotations differ only in tag number; Encoding.DEFAULT is used for all eight.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(8, Encoding.DEFAULT)));
    }
}
