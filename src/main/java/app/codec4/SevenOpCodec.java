/*
 * Shared encoder for EmptyPlaceholder values. On class load it registers seven FieldTag annotation
 * maps with ConfigRegistry, tags 1 through 7, each with Encoding.DEFAULT and each in its own
 * single-entry map.
 */
package app.codec4;

import encoding.ValueEncoder;

import encoding.EncoderContext;

import app.config.ConfigRegistry;

import java.io.IOException;

public final class SevenOpCodec implements encoding.ValueEncoder {
    /**
     * Stateless singleton: the class has no instance fields.
     */
    public static final SevenOpCodec INSTANCE = new SevenOpCodec();

    static {
        // The registrations go out in ascending tag order, one ConfigRegistry.register call per
        // tag.
        app.config.ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        app.config.ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        app.config.ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT)));
        app.config.ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(4, Encoding.DEFAULT)));
        app.config.ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(5, Encoding.DEFAULT)));
        app.config.ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(6, Encoding.DEFAULT)));
        app.config.ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(7, Encoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast first; a value of another type fails with ClassCastException.
        EmptyPlaceholder emptyPlac = (EmptyPlaceholder) obj;
        encoding.EncoderContext enc1 = (encoding.EncoderContext) obj2;
        // Always throws a NullPointerException.
        throw null;
    }
}
