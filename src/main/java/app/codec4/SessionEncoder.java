/*
 * Registers field-tag annotations for tags 1 through 10 with ConfigRegistry during class
 * initialization, and exposes one shared encoder for Session values. Its encode method casts its
 * arguments to Session and EncoderContext.
 */
package app.codec4;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import app.config.ConfigRegistry;

public final class SessionEncoder implements ValueEncoder {

    /**
     * Static members initialize in textual order, so this instance is built before the static
     * block runs. Nothing in the default constructor depends on the registrations.
     */
    public static final SessionEncoder INSTANCE = new SessionEncoder();

    static {
        // There are ten registrations, for tags 1 to 10, each a one-entry FieldTag map with
        // default encoding. They run once, at class initialization, not on each encode call.
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(4, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(5, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(6, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(7, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(8, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(9, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(10, Encoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj1) throws IOException {
        Session session        = (Session) obj;
        EncoderContext     dataencoder = (EncoderContext) obj1;
        throw null;
    }
}
