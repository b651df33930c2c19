package app.codec4;

import encoders.EncoderContext;
import encoders.ValueEncoder;
import java.io.IOException;
import registry.ConfigRegistry;

public final class RecordEncoder implements ValueEncoder {

    public static final RecordEncoder INSTANCE = new RecordEncoder();

    static {
        // Runs once at class initialisation, after INSTANCE is assigned; tags 1 to 3 use default
        // encoding.
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT)));
    }

    @Override
    public final void encode(Object object, Object object1) throws IOException {
        // Input must be a Record and output an EncoderContext, or the casts throw
        // ClassCastException.
        Record          record = (Record) object;
        EncoderContext stream = (EncoderContext) object1;
        throw null;
    }

}
