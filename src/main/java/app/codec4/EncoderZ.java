/*
 * Value encoder for EncodableZ, used through the shared INSTANCE. Loading the class registers
 * FieldTag-keyed IntEncodingAnnotation configs in ConfigRegistry, once per class load.
 */
package app.codec4;

import app.config.ConfigRegistry;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

public final class EncoderZ implements ValueEncoder {
    public static final EncoderZ INSTANCE = new EncoderZ();

    static {
        // Each call registers its own single-entry map, so ConfigRegistry gets five entries under
        // the same FieldTag key, numbered 1 through 5 in this order, all with Encoding.DEFAULT.
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(4, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(5, Encoding.DEFAULT)));
    }

    @Override // encoding.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodableZ encodableZ = (EncodableZ) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
