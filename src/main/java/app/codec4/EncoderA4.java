/*
 * Value encoder for EncodableA4, used through the shared INSTANCE. Loading the class registers,
 * once, a single-entry map in ConfigRegistry keyed by FieldTag, holding an IntEncodingAnnotation
 * of 1 with Encoding.DEFAULT.
 */
package app.codec4;

import app.config.ConfigRegistry;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

public final class EncoderA4 implements ValueEncoder {
    public static final EncoderA4 INSTANCE = new EncoderA4();

    static {
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
    }

    @Override // encoding.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodableA4 encodableA4 = (EncodableA4) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
