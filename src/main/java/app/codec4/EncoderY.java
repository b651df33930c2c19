/*
 * Value encoder for EncodableY, used through the shared INSTANCE. Loading the class registers
 * FieldTag-keyed IntEncodingAnnotation configs in ConfigRegistry, once per class load.
 */
package app.codec4;

import app.config.ConfigRegistry;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

public final class EncoderY implements ValueEncoder {
    public static final EncoderY INSTANCE = new EncoderY();

    static {
        // Each call registers its own single-entry map, so ConfigRegistry gets four entries under
        // the same FieldTag key, numbered 1 through 4 in this order.
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(4, Encoding.DEFAULT)));
    }

    @Override // encoding.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodableY encodableY = (EncodableY) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
