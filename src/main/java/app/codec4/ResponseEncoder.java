/*
 * Registers field-tag annotations for tags 1 through 6 with ConfigRegistry when the class loads,
 * and exposes one shared encoder instance for Response values.
 */
package app.codec4;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import app.config.ConfigRegistry;

public final class ResponseEncoder implements ValueEncoder {

    public static final ResponseEncoder INSTANCE = new ResponseEncoder();

    static {
        // Each registration is a one-entry map from FieldTag to a default-encoding tag annotation.
        // The six calls run once, in tag order, during class initialization.
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(4, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(5, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(6, Encoding.DEFAULT)));
    }

    @Override
    public final void encode(Object content, Object encoder) throws IOException {
        // These casts throw ClassCastException unless the arguments are a Response and an
        // EncoderContext.
        Response response = (Response) content;
        EncoderContext     stream   = (EncoderContext) encoder;
        throw null;
    }
}
