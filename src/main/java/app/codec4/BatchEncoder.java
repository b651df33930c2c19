/*
 * Registers field-tag annotations for tags 1 through 8 with ConfigRegistry when the class loads,
 * and exposes one shared encoder instance whose encode method casts its input to a Batch and its
 * output to an EncoderContext.
 */
package app.codec4;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import app.config.ConfigRegistry;

public final class BatchEncoder implements ValueEncoder {

    public static final BatchEncoder INSTANCE = new BatchEncoder();

    static {
        // Runs once, during class initialization. Each call hands ConfigRegistry a one-entry map
        // from FieldTag to a default-encoding annotation, for tags 1 to 8 in order.
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(4, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(5, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(6, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(7, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(8, Encoding.DEFAULT)));
    }

    @Override
    public final void encode(Object input, Object output) throws IOException {
        // These casts throw ClassCastException unless the caller passes a Batch and an
        // EncoderContext.
        Batch    batch = (Batch) input;
        EncoderContext stream = (EncoderContext) output;
        throw null;
    }
}
