/*
 * Encoder for BranchSelectFragment values whose class initialization registers seven FieldTag
 * annotation maps with ConfigRegistry. INSTANCE is built first, because static initializers run in
 * the order written. encode casts its arguments to BranchSelectFragment and EncoderContext.
 */
package app.codec3;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import app.config.ConfigRegistry;

public final class RegistryEncoderD implements ValueEncoder {
    /**
     * The shared instance; the constructor is still public, and first access to this field can
     * start class initialization.
     */
    public static final RegistryEncoderD INSTANCE = new RegistryEncoderD();

    public RegistryEncoderD() {
    }

    @Override // encoding.ValueEncoder
    public final void encode(Object value, Object context) throws IOException {
        // Any value other than a BranchSelectFragment makes this cast throw ClassCastException.
        BranchSelectFragment branchSelectFragment = (BranchSelectFragment) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    static {
        // Runs once, when the class is initialized. It registers seven single-entry FieldTag
        // maps, numbered 1 to 7 in ascending order.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        // Each annotation holds its tag number together with Encoding.DEFAULT.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(4, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(5, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(6, Encoding.DEFAULT)));
        // All seven annotations share Encoding.DEFAULT and differ only in their tag number.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(7, Encoding.DEFAULT)));
    }
}
