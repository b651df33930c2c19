/*
 * Encodes value payloads through one shared instance; loading the class registers FieldTag entries
 * numbered 1, 2 and 3 with default encoding.
 */
package app.codec;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;

import app.config.ConfigRegistry;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

public final class ValueEncoderRegistrar implements ValueEncoder {
    public static final ValueEncoderRegistrar INSTANCE = new ValueEncoderRegistrar();

    static {
        // Each registration maps FieldTag to a number-and-encoding pair; the three differ only in
        // the number.
        ConfigRegistry.register(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassKeyedMap.mapOf(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT)));
    }

    @Override // encoding.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException unless the arguments are a ValuePayload and an
        // EncoderContext.
        ValuePayload valuePayload = (ValuePayload) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
