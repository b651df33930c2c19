/*
 * Value encoder for EncodableO, used through the shared INSTANCE. Loading the class registers,
 * once, a single-entry map in ConfigRegistry keyed by FieldTag, holding an IntEncodingAnnotation
 * of 1 with Encoding.DEFAULT.
 */
package app.codec4;

import app.config.ConfigRegistry;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

public final class EncoderO implements ValueEncoder {
    public static final EncoderO INSTANCE = new EncoderO();

    static {
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
    }

    @Override // encoding.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodableO encodableO = (EncodableO) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
