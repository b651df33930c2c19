package app.codec4;

import encoders.EncoderContext;
import encoders.ValueEncoder;
import java.io.IOException;
import registry.ConfigRegistry;

public final class ReportEncoder implements ValueEncoder {

    public static final ReportEncoder INSTANCE = new ReportEncoder();

    static {
        // Runs once at class initialisation, after INSTANCE is assigned; tags 1 to 3 use default
        // encoding.
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT)));
    }

    @Override
    public final void encode(Object input, Object output) throws IOException {
        // Input must be a Report and output an EncoderContext, or the casts throw
        // ClassCastException.
        Report   report  = (Report) input;
        EncoderContext stream = (EncoderContext) output;
        throw null;
    }
}
